package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes an action event to BasicInfoPanel.access$1300 for the panel given at construction.
 */
final class BasicInfoSecondActionListener
    implements ActionListener {

    BasicInfoSecondActionListener(BasicInfoPanel paramBasicInfoPanel) {
        this.target = paramBasicInfoPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        BasicInfoPanel.access$1300(this.target, paramActionEvent);
    }

    private BasicInfoPanel target;
}
