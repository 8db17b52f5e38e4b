package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 4 radio button's action event to the type panel's handler.
 */
final class ExportPanelFocusRelayA implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelFocusRelayA(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$500(owner, evt); }
}
