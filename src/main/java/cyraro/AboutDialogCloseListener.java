/*
 * Disposes the About dialog it was created for each time its action fires, without reading the
 * event itself.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AboutDialogCloseListener implements ActionListener {
    private AboutDialog target;
    
    AboutDialogCloseListener(final AboutDialog target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        this.target.dispose();
    }
}
