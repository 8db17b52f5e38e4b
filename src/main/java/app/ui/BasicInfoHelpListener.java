/*
 * Keeps the panel passed at construction and hands it, with each click event, to the static
 * helpButtonActionPerformed, which opens the help topic shared by the Basics tabs.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the help button's clicks to BasicInfoPanel.helpButtonActionPerformed.
 */
final class BasicInfoHelpListener
    implements ActionListener {

    BasicInfoHelpListener(BasicInfoPanel panel) {
        this.target = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        BasicInfoPanel.helpButtonActionPerformed(this.target, event);
    }

    private BasicInfoPanel target;
}
