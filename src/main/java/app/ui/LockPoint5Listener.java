package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.lockPoint5BoxActionPerformed.
 */
final class LockPoint5Listener implements ActionListener {
    private StoryGeneratorPanel owner;

    LockPoint5Listener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        // The owner passed here is the panel given to the constructor; nothing in this class
        // reassigns it.
        StoryGeneratorPanel.lockPoint5BoxActionPerformed(this.owner, evt);
    }
}
