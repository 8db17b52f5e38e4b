package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens for list selection changes on behalf of a PsychologyWorksheetPanel, but it takes no
 * action on them.
 */
final class SwitchModeListener implements ListSelectionListener{

    private PsychologyWorksheetPanel owner;

    SwitchModeListener(PsychologyWorksheetPanel refOwner) {
        owner = refOwner;
    }

    /**
     * Every selection event, including adjusting ones, arrives here and changes neither the
     * worksheet nor the list.
     */
    @Override
    public final void valueChanged(ListSelectionEvent listSelectionEvent){
        //Selection changes need no handling here
    }
}
