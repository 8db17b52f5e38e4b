package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Spiritual option's action event to the export panel's handler.
 */
final class ExportSpiritualActionRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportSpiritualActionRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_optSpiritualActionPerformed(evt); }
}
