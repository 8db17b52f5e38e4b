package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 1 radio button's action event to the type panel's handler.
 */
final class ExportPanelActionRelayB implements ActionListener
{
    private EnneagramTypePanel		owner;
    ExportPanelActionRelayB(EnneagramTypePanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { EnneagramTypePanel.access$200(owner, evt); }
}
