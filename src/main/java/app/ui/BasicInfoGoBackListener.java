/*
 * Keeps the panel passed at construction and hands it, with each click event, to the static
 * goBackButtonActionPerformed, which opens the "Pad1" tab of that panel's frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Go Back button's clicks to BasicInfoPanel.goBackButtonActionPerformed.
 */
final class BasicInfoGoBackListener
    implements ActionListener {

    BasicInfoGoBackListener(BasicInfoPanel panel) {
        this.target = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        BasicInfoPanel.goBackButtonActionPerformed(this.target, event);
    }

    private BasicInfoPanel target;
}
