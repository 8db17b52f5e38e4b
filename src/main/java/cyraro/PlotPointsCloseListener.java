package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Close button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsCloseListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsCloseListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Disposes the dialog without storing the fields, so edits since the last Save are
        // dropped.
        this.target.closeButtonActionPerformed(e);
    }
}
