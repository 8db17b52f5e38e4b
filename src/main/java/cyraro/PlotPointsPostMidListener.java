package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Post Mid-Point button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsPostMidListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsPostMidListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Shows the Post Mid-Point block, entries 60-69, after storing the block on show.
        this.target.postMidButtonActionPerformed(e);
    }
}
