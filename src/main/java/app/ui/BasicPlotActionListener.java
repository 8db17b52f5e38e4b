package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's basicPlotButtonActionPerformed handler; the owner is fixed at
 * construction.
 */
final class BasicPlotActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    BasicPlotActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is called through the class, so the owner must be passed along with the
        // event.
        StoryGeneratorPanel.basicPlotButtonActionPerformed(owner, event);
    }
}
