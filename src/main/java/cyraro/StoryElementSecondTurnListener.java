package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Second Turn button's clicks to the StoryElementDialog handler.
 */
final class StoryElementSecondTurnListener implements ActionListener {
    /**
     * Set only by the constructor, so every Second Turn click reaches the same dialog instance.
     */
    private StoryElementDialog target;

    StoryElementSecondTurnListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is passed through unchanged. The dialog's handler does all the work.
        this.target.secondTurnButtonActionPerformed(e);
    }
}
