package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 6 radio button's action event to the type panel's handler.
 */
final class ExportPanelActionRelayF implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelActionRelayF(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$700(owner, evt); }
}
