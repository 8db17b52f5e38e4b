package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Continue to Close button relay: forwards every action event from its component to
 * ClosingDocumentDialog.continueButtonActionPerformed together with its dialog.
 */
final class ClosingDocumentContinueRelay implements ActionListener {
    /**
     * This class sets the dialog only in the constructor, so every event reaches that one dialog.
     */
    private ClosingDocumentDialog target;
    
    ClosingDocumentContinueRelay(final ClosingDocumentDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // The static handler gets the dialog as an argument, along with the unchanged event.
        ClosingDocumentDialog.continueButtonActionPerformed(this.target, actionEvent);
    }
}
