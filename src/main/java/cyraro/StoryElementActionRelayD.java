package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a StoryElementDialog handler, keeping that handler private.
 */
final class StoryElementActionRelayD implements ActionListener {
    private StoryElementDialog target;

    StoryElementActionRelayD(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.secondTurnButtonActionPerformed(e);
    }
}
