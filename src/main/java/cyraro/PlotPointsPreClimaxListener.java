/*
 * Keeps no state beyond its target and forwards each event without inspecting it.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Pre-Climax button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsPreClimaxListener implements ActionListener {
    /**
     * Fixed at construction; if null, the first click throws NullPointerException.
     */
    private PlotPointsDialog target;

    PlotPointsPreClimaxListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.preClimaxButtonActionPerformed(e);
    }
}
