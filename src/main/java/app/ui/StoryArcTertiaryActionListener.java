package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Save Notes button to the bound screen's save handler.
 */
final class StoryArcTertiaryActionListener implements ActionListener {
    private StoryArcPanel2 owner;
    StoryArcTertiaryActionListener(StoryArcPanel2 screen) { owner = screen; }
    @Override public final void actionPerformed(ActionEvent event) { owner.saveButtonActionPerformed(event); }
}
