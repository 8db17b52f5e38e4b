package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Post Mid button's clicks to the StoryElementDialog handler.
 */
final class StoryElementPostMidListener implements ActionListener {
    /**
     * Set only by the constructor, so every Post Mid click reaches the same dialog instance.
     */
    private StoryElementDialog target;

    StoryElementPostMidListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged. This listener does no work beyond forwarding it.
        this.target.postMidButtonActionPerformed(e);
    }
}
