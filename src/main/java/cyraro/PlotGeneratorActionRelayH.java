package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards a button action to a PlotGeneratorDialog handler, keeping that handler private.
 */
final class PlotGeneratorActionRelayH implements ActionListener {
    private PlotGeneratorDialog target;

    PlotGeneratorActionRelayH(PlotGeneratorDialog target) {
        this.target = target;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        PlotGeneratorDialog.access$100(this.target, e);
    }
}
