package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to copyButtonActionPerformed of
 * its dialog.
 */
final class StoryElementCopyListener implements ActionListener {
    private StoryElementDialog target;
    
    StoryElementCopyListener(final StoryElementDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // Copies the Current box's RTF into the New box, and nothing is sent to the main frame.
        this.target.copyButtonActionPerformed(actionEvent);
    }
}
