package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Set Up button's clicks to the PlotPointsDialog handler.
 */
final class PlotPointsSetUpListener implements ActionListener {
    private PlotPointsDialog target;

    PlotPointsSetUpListener(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Shows the Set Up block, entries 10-19, after storing the block on show.
        this.target.setUpButtonActionPerformed(e);
    }
}
