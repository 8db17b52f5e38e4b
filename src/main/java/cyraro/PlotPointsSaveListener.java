package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Save button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsSaveListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsSaveListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Save leaves the dialog open, so editing can continue after the file is written.
        this.target.saveButtonActionPerformed(e);
    }
}
