package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is an ActionListener, so the FocusGained handler runs on action events, not focus events.
 */
final class ExportComprehensiveFocusRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportComprehensiveFocusRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_optComprehensiveFocusGained(evt); }
}
