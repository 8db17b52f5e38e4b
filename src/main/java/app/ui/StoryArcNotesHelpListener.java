package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button to the owning panel's help handler.
 */
final class StoryArcNotesHelpListener implements ActionListener {
    private StoryArcPanel2 owner;
    /**
     * owner must be non-null, since each click calls its helpButtonActionPerformed.
     */
    StoryArcNotesHelpListener(StoryArcPanel2 panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { owner.helpButtonActionPerformed(event); }
}
