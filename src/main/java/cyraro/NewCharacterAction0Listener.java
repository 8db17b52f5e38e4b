package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to NewCharacterDialog.access$000 together with
 * its dialog.
 */
final class NewCharacterAction0Listener implements ActionListener {
    private NewCharacterDialog target;
    
    NewCharacterAction0Listener(final NewCharacterDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        NewCharacterDialog.access$000(this.target, actionEvent);
    }
}
