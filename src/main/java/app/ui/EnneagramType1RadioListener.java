package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 1 radio button's action event to the type panel's handler.
 */
final class EnneagramType1RadioListener implements ActionListener
{
    private EnneagramTypePanel		owner;
    EnneagramType1RadioListener(EnneagramTypePanel panel)  { owner = panel; }
    /**
     * The handler saves the radio selection, then calls the frame's refreshPanels().
     */
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.type1RadioActionPerformed(owner, evt); }
}
