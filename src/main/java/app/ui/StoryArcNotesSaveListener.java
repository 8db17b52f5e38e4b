package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Save Notes button to the owning panel's save handler.
 */
final class StoryArcNotesSaveListener implements ActionListener {
    private StoryArcPanel2 owner;
    /**
     * owner must be non-null, since each click calls its saveButtonActionPerformed.
     */
    StoryArcNotesSaveListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { owner.saveButtonActionPerformed(event); }
}
