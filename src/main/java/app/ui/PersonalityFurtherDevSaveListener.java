/*
 * Relays action events to the save handler of the PersonalityFurtherDevPanel given at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the Save Notes button's clicks to PersonalityFurtherDevPanel.saveActionPerformed.
 */
final class PersonalityFurtherDevSaveListener implements ActionListener {
    private PersonalityFurtherDevPanel target;

    PersonalityFurtherDevSaveListener(PersonalityFurtherDevPanel target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The handler is static, so the stored panel is passed to it as the first argument.
        PersonalityFurtherDevPanel.saveActionPerformed(target, event);
    }
}
