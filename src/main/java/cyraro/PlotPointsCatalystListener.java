/*
 * Each click reaches the dialog's handler with the unchanged event.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Catalyst button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsCatalystListener implements ActionListener {
    /**
     * Set once by the constructor; a null value would make every click throw NullPointerException.
     */
    private PlotPointsDialog target;

    PlotPointsCatalystListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.catalystButtonActionPerformed(e);
    }
}
