package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to randomPointButtonActionPerformed of
 * its dialog.
 */
final class StoryElementRandomPointListener implements ActionListener {
    /**
     * Assigned once in the constructor. Each listener serves exactly one dialog for its whole
     * life.
     */
    private StoryElementDialog target;
    
    StoryElementRandomPointListener(final StoryElementDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // The event object is handed on as it is. Nothing is filtered or changed on the way.
        this.target.randomPointButtonActionPerformed(actionEvent);
    }
}
