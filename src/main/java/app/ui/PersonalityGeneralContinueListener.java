package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's actions to the static handler on PersonalityGeneralPanel.
 */
final class PersonalityGeneralContinueListener implements ActionListener {
    private PersonalityGeneralPanel owner;
    PersonalityGeneralContinueListener(PersonalityGeneralPanel panel) { owner = panel; }
    /**
     * The handler is static, so the owner set in the constructor is passed along with the event.
     */
    @Override public final void actionPerformed(ActionEvent event) { PersonalityGeneralPanel.continueButtonActionPerformed(owner, event); }
}
