/*
 * Passes every kind of edit to the notes pane's document (text inserted, text removed or
 * attributes changed) to the panel's onNotesChanged, which decides whether to record it.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class BackgroundNotesDocumentListener implements DocumentListener {

    private BackgroundNotesPanel owner;

    BackgroundNotesDocumentListener(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        owner.onNotesChanged();
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        owner.onNotesChanged();
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        owner.onNotesChanged();
    }
}
