package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.lockPoint6BoxActionPerformed.
 */
final class SecondDetailListener implements ActionListener {
    private StoryGeneratorPanel owner;

    SecondDetailListener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        StoryGeneratorPanel.lockPoint6BoxActionPerformed(this.owner, evt);
    }
}
