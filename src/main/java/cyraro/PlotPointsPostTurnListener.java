package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Post Turn button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsPostTurnListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsPostTurnListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Shows the Post Turn block, entries 40-49, after storing the block on show.
        this.target.postTurnButtonActionPerformed(e);
    }
}
