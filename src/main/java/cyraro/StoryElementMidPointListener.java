/*
 * Delegates each click, event included, to the dialog it was built with.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Mid-Point button's clicks to the StoryElementDialog handler.
 */
final class StoryElementMidPointListener implements ActionListener {
    /**
     * Never changes after construction, so every click reaches the same dialog.
     */
    private StoryElementDialog target;

    StoryElementMidPointListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.midPointButtonActionPerformed(e);
    }
}
