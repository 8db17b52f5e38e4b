package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Routes all three document change kinds, including attribute-only changes, to the panel's
 * copyNotesToModel.
 */
final class StoryArcNotesDocumentListener implements DocumentListener {
    private StoryArcPanel2 owner;
    StoryArcNotesDocumentListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void insertUpdate(DocumentEvent event) { owner.copyNotesToModel(); }
    @Override public final void removeUpdate(DocumentEvent event) { owner.copyNotesToModel(); }
    /**
     * Attribute-only edits also reach copyNotesToModel, so a formatting change alone marks the
     * character modified.
     */
    @Override public final void changedUpdate(DocumentEvent event) { owner.copyNotesToModel(); }
}
