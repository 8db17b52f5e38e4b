package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.access$400.
 */
final class FirstDetailListener implements ActionListener {
    private StoryGeneratorPanel owner;

    FirstDetailListener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        StoryGeneratorPanel.access$400(this.owner, evt);
    }
}
