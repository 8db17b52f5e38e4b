/*
 * Calls saveContent on the owning PsychDisorderPanel for every insert, removal and attribute
 * change in a document it listens to; all three events take the same path.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class PsychDisorderDocumentListener implements DocumentListener {
    private PsychDisorderPanel owner;

    PsychDisorderDocumentListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    public final void insertUpdate(DocumentEvent e) {
        owner.saveContent();
    }

    public final void removeUpdate(DocumentEvent e) {
        owner.saveContent();
    }

    public final void changedUpdate(DocumentEvent e) {
        owner.saveContent();
    }
}
