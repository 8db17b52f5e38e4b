package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button to the owning panel's cancel handler.
 */
final class StoryArcNotesCancelListener implements ActionListener {
    private StoryArcPanel2 owner;
    /**
     * owner must be non-null, since each click calls its cancelButtonActionPerformed.
     */
    StoryArcNotesCancelListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { owner.cancelButtonActionPerformed(event); }
}
