package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the slp button's clicks to the owning EnneagramSubtypePanel's handler.
 */
final class EnneagramSubtypeSlpListener implements ActionListener {
    private EnneagramSubtypePanel owner;

    EnneagramSubtypeSlpListener(EnneagramSubtypePanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.slpButton_actionPerformed(e);
    }
}
