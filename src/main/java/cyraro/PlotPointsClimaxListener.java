package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Climax button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsClimaxListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsClimaxListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Moves the dialog to the Climax block, entries 90-99, after storing the block on show.
        this.target.climaxButtonActionPerformed(e);
    }
}
