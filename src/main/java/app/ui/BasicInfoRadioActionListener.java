package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Saves the basic info to the profile when one of the panel's radio buttons is clicked.
 */
final class BasicInfoRadioActionListener
    implements ActionListener {

    BasicInfoRadioActionListener(BasicInfoPanel panel) {
        // Every action event saves, whichever button fired it; the event itself is not read.
        this.target = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.target.saveToProfile();
    }

    private BasicInfoPanel target;
}
