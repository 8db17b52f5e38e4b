package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action to the owner's continue handler.
 */
final class StoryArcNotesContinueListener
    implements ActionListener
{

    /**
     * owner must be non-null, since each click calls its continueButtonActionPerformed handler.
     */
    StoryArcNotesContinueListener(StoryArcPanel2 panel)
    {
        owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        owner.continueButtonActionPerformed(event);
    }

    private StoryArcPanel2 owner;
}
