package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Routes all three document change kinds, including attribute-only changes, to the screen's
 * copyNotesToModel.
 */
final class DialogueScreenDocumentListener implements DocumentListener {
    private StoryArcPanel2 owner;
    DialogueScreenDocumentListener(StoryArcPanel2 dialogueScreen) { owner = dialogueScreen; }
    @Override public final void insertUpdate(DocumentEvent event) { owner.copyNotesToModel(); }
    @Override public final void removeUpdate(DocumentEvent event) { owner.copyNotesToModel(); }
    @Override public final void changedUpdate(DocumentEvent event) { owner.copyNotesToModel(); }
}
