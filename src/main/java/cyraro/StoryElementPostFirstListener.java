package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Post First button's clicks to the StoryElementDialog handler.
 */
final class StoryElementPostFirstListener implements ActionListener {
    /**
     * Set only by the constructor, so every Post First click reaches the same dialog instance.
     */
    private StoryElementDialog target;

    StoryElementPostFirstListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The event is handed over as it is. The dialog's handler decides what a click does.
        this.target.postFirstButtonActionPerformed(e);
    }
}
