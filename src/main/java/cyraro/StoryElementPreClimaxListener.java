/*
 * Forwards each event untouched to the one dialog given at construction.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Pre-Climax button's clicks to the StoryElementDialog handler.
 */
final class StoryElementPreClimaxListener implements ActionListener {
    /**
     * Must be non-null, because the handler call dereferences it on every click.
     */
    private StoryElementDialog target;

    StoryElementPreClimaxListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.preClimaxButtonActionPerformed(e);
    }
}
