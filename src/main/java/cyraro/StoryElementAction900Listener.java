package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to StoryElementDialog.access$900 together with
 * its dialog.
 */
final class StoryElementAction900Listener implements ActionListener {
    private StoryElementDialog target;
    
    StoryElementAction900Listener(final StoryElementDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        StoryElementDialog.access$900(this.target, actionEvent);
    }
}
