package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action to the owning profile panel's continue handler.
 */
final class ExActionListener4 implements ActionListener {
    private CharacterProfilePanel owner;

    ExActionListener4(CharacterProfilePanel owner) {
        this.owner = owner;
    }

    @Override
    final public void actionPerformed(ActionEvent e) {
        owner.continueButtonActionPerformed(e);
    }
}
