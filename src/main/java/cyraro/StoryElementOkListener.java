package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to okButtonActionPerformed of
 * its dialog.
 */
final class StoryElementOkListener implements ActionListener {
    /**
     * Assigned once in the constructor. The listener never switches dialogs and keeps no other
     * state.
     */
    private StoryElementDialog target;
    
    StoryElementOkListener(final StoryElementDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        this.target.okButtonActionPerformed(actionEvent);
    }
}
