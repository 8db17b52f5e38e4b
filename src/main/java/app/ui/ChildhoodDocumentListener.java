/*
 * Saves the childhood panel's text on any insert, removal or attribute change in the document it
 * listens to, by calling saveEditorText on the owning ChildhoodPanel; it reads nothing from the
 * event.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class ChildhoodDocumentListener implements DocumentListener {
    private ChildhoodPanel owner;

    ChildhoodDocumentListener(ChildhoodPanel owner) {
        this.owner = owner;
    }

    @Override
    final public void insertUpdate(DocumentEvent e) {
        owner.saveEditorText();
    }

    @Override
    final public void removeUpdate(DocumentEvent e) {
        owner.saveEditorText();
    }

    @Override
    final public void changedUpdate(DocumentEvent e) {
        owner.saveEditorText();
    }
}
