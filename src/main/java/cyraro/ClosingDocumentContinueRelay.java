package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from its component to ClosingDocumentDialog.access$100 together
 * with its dialog.
 */
final class ClosingDocumentContinueRelay implements ActionListener {
    private ClosingDocumentDialog target;
    
    ClosingDocumentContinueRelay(final ClosingDocumentDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        ClosingDocumentDialog.access$100(this.target, actionEvent);
    }
}
