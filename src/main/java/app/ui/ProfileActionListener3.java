package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to CharacterProfilePanel's access$600 hook, for the panel given at
 * construction.
 */
final class ProfileActionListener3 implements ActionListener {
    private CharacterProfilePanel owner;

    ProfileActionListener3(CharacterProfilePanel panel) {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        CharacterProfilePanel.access$600(owner, actionEvent);
    }
}
