package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a PlotGeneratorDialog handler, keeping that handler private.
 */
final class PlotGeneratorActionRelayF implements ActionListener {
    private PlotGeneratorDialog target;

    PlotGeneratorActionRelayF(PlotGeneratorDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        PlotGeneratorDialog.access$1000(this.target, e);
    }
}
