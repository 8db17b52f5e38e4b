package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to the dialog's cancelButtonActionPerformed.
 */
final class SceneIdeaCancelListener implements ActionListener {
    private SceneIdeaDialog target;
    
    SceneIdeaCancelListener(final SceneIdeaDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // Every event goes to the same dialog, fixed at construction, and is passed through
        // unchanged.
        this.target.cancelButtonActionPerformed(actionEvent);
    }
}
