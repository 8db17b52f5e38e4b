/*
 * Calls the owning panel's saveNotes after every change to the document it listens to, so notes
 * are saved on each edit.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class PersonalityGeneralDocumentListener implements DocumentListener {

    private PersonalityGeneralPanel owner;

    PersonalityGeneralDocumentListener(PersonalityGeneralPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        owner.saveNotes();
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        owner.saveNotes();
    }

    /**
     * Attribute-only changes also trigger a save, even when the text itself is unchanged.
     */
    @Override
    public final void changedUpdate(DocumentEvent event) {
        owner.saveNotes();
    }
}
