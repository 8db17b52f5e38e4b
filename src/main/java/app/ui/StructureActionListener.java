package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning panel's structureComboBoxActionPerformed handler; the owner is fixed at
 * construction.
 */
final class StructureActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    StructureActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static and takes the panel as its first argument, so the stored owner is
        // passed in.
        StoryGeneratorPanel.structureComboBoxActionPerformed(owner, event);
    }
}
