package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Sends tree selection changes to the owning panel's do_treeValueChanged handler.
 */
final class TreeSelectionRelay implements TreeSelectionListener
{
    private PsychologyWorksheetPanel	owner;
    TreeSelectionRelay(PsychologyWorksheetPanel decider) { owner = decider; }
    public final void valueChanged(TreeSelectionEvent evt)
        { owner.do_treeValueChanged(evt); }
}
