package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to cancelButtonActionPerformed of
 * its dialog.
 */
final class StoryElementCancelListener implements ActionListener {
    private StoryElementDialog target;
    
    StoryElementCancelListener(final StoryElementDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // Cancel only disposes the dialog, so nothing from the New box reaches the main frame.
        this.target.cancelButtonActionPerformed(actionEvent);
    }

}
