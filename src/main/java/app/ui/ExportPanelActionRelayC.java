package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 2 radio button's action event to the type panel's handler.
 */
final class ExportPanelActionRelayC implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelActionRelayC(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$300(owner, evt); }
}
