package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Saves the basic info to the profile when one of the panel's radio buttons is clicked.
 */
final class BasicInfoRadioActionListener
    implements ActionListener {

    BasicInfoRadioActionListener(BasicInfoPanel paramBasicInfoPanel) {
        this.target = paramBasicInfoPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        this.target.saveToProfile();
    }

    private BasicInfoPanel target;
}
