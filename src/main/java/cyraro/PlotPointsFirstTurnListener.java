package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the First Turning Point button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsFirstTurnListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsFirstTurnListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Shows the First Turning Point block, entries 30-39, after storing the block on show.
        this.target.firstTurnButtonActionPerformed(e);
    }
}
