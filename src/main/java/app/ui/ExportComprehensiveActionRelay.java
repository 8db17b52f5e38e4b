package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Comprehensive option's action event to the export panel's handler.
 */
final class ExportComprehensiveActionRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportComprehensiveActionRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_optComprehensiveActionPerformed(evt); }
}
