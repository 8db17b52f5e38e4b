package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button relay: forwards every action event from its component to
 * ClosingDocumentDialog.access$000 together with its dialog.
 */
final class ClosingDocumentCancelRelay implements ActionListener {
    private ClosingDocumentDialog target;
    
    ClosingDocumentCancelRelay(final ClosingDocumentDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        ClosingDocumentDialog.access$000(this.target, actionEvent);
    }
}
