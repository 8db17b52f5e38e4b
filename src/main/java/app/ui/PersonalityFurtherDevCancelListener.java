/*
 * Holds one PersonalityFurtherDevPanel, assigned only in the constructor, and hands it with every
 * event to a static handler on that class, so the handler knows which panel instance fired.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's actions to PersonalityFurtherDevPanel.cancelActionPerformed.
 */
final class PersonalityFurtherDevCancelListener
    implements ActionListener {

    PersonalityFurtherDevCancelListener(PersonalityFurtherDevPanel panel) {
        this.target = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PersonalityFurtherDevPanel.cancelActionPerformed(this.target, event);
    }

    private PersonalityFurtherDevPanel target;
}
