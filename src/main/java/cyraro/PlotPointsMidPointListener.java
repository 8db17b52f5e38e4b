/*
 * Holds one dialog for its whole lifetime and hands it each event unchanged.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Mid-Point button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsMidPointListener implements ActionListener {
    /**
     * Never reassigned after construction, so all clicks go to the same dialog instance.
     */
    private PlotPointsDialog target;

    PlotPointsMidPointListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.midPointButtonActionPerformed(e);
    }
}
