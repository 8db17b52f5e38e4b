package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel button relay: forwards every action event from its component to
 * ClosingDocumentDialog.cancelButtonActionPerformed together with its dialog.
 */
final class ClosingDocumentCancelRelay implements ActionListener {
    /**
     * The dialog given at construction. Every event goes to it, and this class never reassigns it.
     */
    private ClosingDocumentDialog target;
    
    ClosingDocumentCancelRelay(final ClosingDocumentDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // The handler is static, so the dialog is passed in rather than called on.
        ClosingDocumentDialog.cancelButtonActionPerformed(this.target, actionEvent);
    }
}
