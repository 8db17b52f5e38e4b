package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens for list selection changes on behalf of a PsychologyMouseListener, but it takes no
 * action on them.
 */
final class SelectionWatcher implements ListSelectionListener{

    private PsychologyMouseListener owner;

    SelectionWatcher(PsychologyMouseListener refOwner) {
        owner = refOwner;
    }

    @Override
    public final void valueChanged(ListSelectionEvent listSelectionEvent){
        //Selection changes need no handling here
    }
}
