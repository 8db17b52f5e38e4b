package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a PlotPointsDialog handler, keeping that handler private.
 */
final class PlotGeneratorActionRelayI implements ActionListener {
    private PlotPointsDialog target;

    PlotGeneratorActionRelayI(PlotPointsDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.target.setUpButtonActionPerformed(e);
    }
}
