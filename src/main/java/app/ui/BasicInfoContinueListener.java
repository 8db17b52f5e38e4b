/*
 * Keeps the panel passed at construction and hands it, with each click event, to the static
 * continueButtonActionPerformed, which opens the "Basics2" tab of that panel's frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Continue button's clicks to BasicInfoPanel.continueButtonActionPerformed.
 */
final class BasicInfoContinueListener
    implements ActionListener {

    BasicInfoContinueListener(BasicInfoPanel panel) {
        this.target = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        BasicInfoPanel.continueButtonActionPerformed(this.target, event);
    }

    private BasicInfoPanel target;
}
