package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Set Up button's clicks to the StoryElementDialog handler.
 */
final class StoryElementSetUpListener implements ActionListener {
    /**
     * Set only by the constructor, so every Set Up click reaches the same dialog instance.
     */
    private StoryElementDialog target;

    StoryElementSetUpListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged. This listener adds no checks of its own.
        this.target.setUpButtonActionPerformed(e);
    }
}
