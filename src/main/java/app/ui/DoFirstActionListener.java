package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to ListPanel.access$000 on the stored panel.
 */
final class DoFirstActionListener
    implements ActionListener {

    DoFirstActionListener(ListPanel paramListPanel) {
        this.target = paramListPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        ListPanel.access$000(this.target, paramActionEvent);
    }

    private ListPanel target;
}
