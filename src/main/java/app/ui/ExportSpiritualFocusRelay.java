package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is an ActionListener, so the FocusGained handler runs on action events, not focus events.
 */
final class ExportSpiritualFocusRelay implements ActionListener
{
    private ExportPanel		owner;
    ExportSpiritualFocusRelay(ExportPanel decider)  { owner = decider; }
    public final void actionPerformed(ActionEvent evt)
        { owner.do_optSpiritualFocusGained(evt); }
}
