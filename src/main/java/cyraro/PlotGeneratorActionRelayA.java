package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a PlotGeneratorDialog handler, keeping that handler private.
 */
final class PlotGeneratorActionRelayA implements ActionListener {
    private PlotGeneratorDialog target;

    PlotGeneratorActionRelayA(PlotGeneratorDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        PlotGeneratorDialog.access$400(this.target, e);
    }
}
