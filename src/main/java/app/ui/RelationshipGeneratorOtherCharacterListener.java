package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to
 * RelationshipGeneratorPanel.otherCharacterComboBoxActionPerformed.
 */
final class RelationshipGeneratorOtherCharacterListener implements ActionListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorOtherCharacterListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // JComboBox fires this when code sets the selection as well as when the user picks, and
        // also when the same item is picked again.
        RelationshipGeneratorPanel.otherCharacterComboBoxActionPerformed(this.owner, evt);
    }
}
