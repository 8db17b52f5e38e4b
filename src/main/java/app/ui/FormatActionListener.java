package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the static handler on FormatActionHandler with its bound handler.
 */
final class FormatActionListener implements ActionListener {
    private FormatActionHandler owner;
    FormatActionListener(FormatActionHandler handler) { owner = handler; }
    @Override public final void actionPerformed(ActionEvent event) { FormatActionHandler.handleAction(owner, event); }
}
