package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button to the owning panel's go-back handler.
 */
final class StoryArcNotesGoBackListener implements ActionListener {
    private StoryArcPanel2 owner;
    /**
     * owner must be non-null, since each click calls its goBackButtonActionPerformed.
     */
    StoryArcNotesGoBackListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { owner.goBackButtonActionPerformed(event); }
}
