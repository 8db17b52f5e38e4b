package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the First Turn button's clicks to the StoryElementDialog handler.
 */
final class StoryElementFirstTurnListener implements ActionListener {
    /**
     * Set only by the constructor, so every click goes to the dialog this listener was built for.
     */
    private StoryElementDialog target;

    StoryElementFirstTurnListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed on unchanged. This class adds no checks or state of its own.
        this.target.firstTurnButtonActionPerformed(e);
    }
}
