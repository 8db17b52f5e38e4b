/*
 * On a click, stores the plain notes area's text with the frame under "bac", the same argument the
 * panel loads with. It then resets the area's background to light grey.
 */
package app.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackgroundNotesSaveListener implements ActionListener {

    private BackgroundNotesPanel owner;

    BackgroundNotesSaveListener(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.frame.saveNotesEntry("bac", owner.notesArea.getText());
        owner.notesArea.setBackground(new Color(245, 245, 245));
    }
}
