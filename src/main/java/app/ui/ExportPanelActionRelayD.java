package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 7 radio button's action event to the type panel's handler.
 */
final class ExportPanelActionRelayD implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelActionRelayD(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$800(owner, evt); }
}
