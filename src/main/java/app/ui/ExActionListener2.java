package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the Page Setup button's action events to the owning profile panel's page setup handler.
 */
final class ExActionListener2 implements ActionListener {
    private CharacterProfilePanel owner;

    ExActionListener2(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.pageSetupButtonActionPerformed(event);
    }
}
