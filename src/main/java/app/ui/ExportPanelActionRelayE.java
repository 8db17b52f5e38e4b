package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 5 radio button's action event to the type panel's handler.
 */
final class ExportPanelActionRelayE implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelActionRelayE(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$600(owner, evt); }
}
