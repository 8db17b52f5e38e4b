package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Second Turning Point button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsSecondTurnListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsSecondTurnListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Shows the Second Turning Point block, entries 70-79, after storing the block on show.
        this.target.secondTurnButtonActionPerformed(e);
    }
}
