/*
 * Bound to a single dialog at construction; each event is handed over unchanged.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Catalyst button's clicks to the StoryElementDialog handler.
 */
final class StoryElementCatalystListener implements ActionListener {
    /**
     * The only state; it is never reassigned, so one listener serves one dialog.
     */
    private StoryElementDialog target;

    StoryElementCatalystListener(StoryElementDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.catalystButtonActionPerformed(e);
    }
}
