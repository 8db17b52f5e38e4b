package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the type 9 Description button's clicks to the type panel's handler.
 */
final class EnneagramType9DescriptionListener implements ActionListener {

    private EnneagramTypePanel target;

    EnneagramType9DescriptionListener(EnneagramTypePanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler ignores the event and asks the frame to show the help entry keyed "Type9".
        // This field is named target.
        EnneagramTypePanel.type9DescriptionButtonActionPerformed(target, event);
    }
}
