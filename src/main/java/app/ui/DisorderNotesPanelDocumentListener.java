package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every insert, remove or attribute change in the notes document reaches notesArea_onTextChange on
 * the owner.
 */
final class DisorderNotesPanelDocumentListener implements DocumentListener {
    private PsychDisorderNotesPanel owner;

    DisorderNotesPanelDocumentListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    public final void insertUpdate(DocumentEvent e) {
        owner.notesArea_onTextChange();
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.notesArea_onTextChange();
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.notesArea_onTextChange();
    }
}
