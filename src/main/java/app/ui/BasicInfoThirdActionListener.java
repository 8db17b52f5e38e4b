package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes an action event to BasicInfoPanel.access$1400 for the panel given at construction.
 */
final class BasicInfoThirdActionListener
    implements ActionListener {

    BasicInfoThirdActionListener(BasicInfoPanel paramBasicInfoPanel) {
        this.target = paramBasicInfoPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        BasicInfoPanel.access$1400(this.target, paramActionEvent);
    }

    private BasicInfoPanel target;
}
