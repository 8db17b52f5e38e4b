/*
 * Forwards every document change, whether an insertion, a removal or an attribute change, to the
 * owning RelationshipGeneratorPanel's saveDescription. The panel therefore saves its description
 * on each edit.
 */
package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class RelationshipGeneratorDocumentListener implements DocumentListener {
    private RelationshipGeneratorPanel owner;

    RelationshipGeneratorDocumentListener(RelationshipGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void insertUpdate(DocumentEvent evt) {
        this.owner.saveDescription();
    }

    @Override
    public final void removeUpdate(DocumentEvent evt) {
        this.owner.saveDescription();
    }

    @Override
    public final void changedUpdate(DocumentEvent evt) {
        this.owner.saveDescription();
    }
}
