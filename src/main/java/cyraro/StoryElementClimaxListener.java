/*
 * Holds one dialog and passes every event through without reading it.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Climax button's clicks to the StoryElementDialog handler.
 */
final class StoryElementClimaxListener implements ActionListener {
    /**
     * Assigned once; a null target would make each click throw NullPointerException.
     */
    private StoryElementDialog target;

    StoryElementClimaxListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.climaxButtonActionPerformed(e);
    }
}
