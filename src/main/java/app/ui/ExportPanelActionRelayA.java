package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 3 radio button's action event to the type panel's handler.
 */
final class ExportPanelActionRelayA implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelActionRelayA(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$400(owner, evt); }
}
