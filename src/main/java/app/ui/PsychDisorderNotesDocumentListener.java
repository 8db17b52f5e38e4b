package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every insert, remove or attribute change in the editor document reaches onEditorChanged on the
 * owner.
 */
final class PsychDisorderNotesDocumentListener implements DocumentListener {
    private PsychDisorderNotesPanel owner;

    PsychDisorderNotesDocumentListener(PsychDisorderNotesPanel owner) {
        this.owner = owner;
    }

    /**
     * Runs after the document has changed, so onEditorChanged reads the new text; Swing refuses
     * edits to this document from inside the notification.
     */
    public final void insertUpdate(DocumentEvent e) {
        owner.onEditorChanged();
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.onEditorChanged();
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.onEditorChanged();
    }
}
