package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's badGuyComboBoxActionPerformed handler; the owner is fixed at
 * construction.
 */
final class BadGuyActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    BadGuyActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // JComboBox also fires action events when its selection is changed from code, not only by
        // the user.
        StoryGeneratorPanel.badGuyComboBoxActionPerformed(owner, event);
    }
}
