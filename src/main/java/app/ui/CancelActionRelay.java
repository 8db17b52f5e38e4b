package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's actions to PersonalityFurtherDevPanel.cancelActionPerformed.
 */
final class CancelActionRelay
    implements ActionListener {

    CancelActionRelay(PersonalityFurtherDevPanel paramListPanel) {
        this.target = paramListPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        PersonalityFurtherDevPanel.cancelActionPerformed(this.target, paramActionEvent);
    }

    private PersonalityFurtherDevPanel target;
}
