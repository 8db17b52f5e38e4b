package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a PlotGeneratorDialog handler, keeping that handler private.
 */
final class PlotGeneratorActionRelayK implements ActionListener {
    private PlotGeneratorDialog target;

    PlotGeneratorActionRelayK(PlotGeneratorDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        PlotGeneratorDialog.access$200(this.target, e);
    }
}
