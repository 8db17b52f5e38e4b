package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is an ActionListener, so do_optBasicFocusGained runs on action events, not focus events.
 */
final class ExportBasicFocusRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportBasicFocusRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_optBasicFocusGained(evt); }
}
