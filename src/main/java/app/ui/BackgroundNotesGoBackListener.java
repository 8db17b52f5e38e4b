/*
 * Each click switches the owning panel's frame straight to the "Back2" tab, reading owner.frame at
 * click time rather than calling a panel handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackgroundNotesGoBackListener implements ActionListener {
    private BackgroundNotesPanel owner;

    BackgroundNotesGoBackListener(BackgroundNotesPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.owner.frame.showTab("Back2");
    }
}
