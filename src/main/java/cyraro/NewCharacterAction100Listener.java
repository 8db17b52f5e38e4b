package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to NewCharacterDialog.access$100 together with
 * its dialog.
 */
final class NewCharacterAction100Listener implements ActionListener {
    private NewCharacterDialog target;
    
    NewCharacterAction100Listener(final NewCharacterDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        NewCharacterDialog.access$100(this.target, actionEvent);
    }
}
