package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that hands each event, with its owning panel, to StoryGeneratorPanel.access$600.
 */
final class ThirdDetailListener implements ActionListener {
    private StoryGeneratorPanel owner;

    ThirdDetailListener(StoryGeneratorPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        StoryGeneratorPanel.access$600(this.owner, evt);
    }
}
