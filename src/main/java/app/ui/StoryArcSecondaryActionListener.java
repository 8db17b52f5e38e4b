package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the help button to the bound screen's help handler.
 */
final class StoryArcSecondaryActionListener implements ActionListener {
    private StoryArcPanel2 owner;
    StoryArcSecondaryActionListener(StoryArcPanel2 editor) { owner = editor; }
    @Override public final void actionPerformed(ActionEvent event) { owner.helpButtonActionPerformed(event); }
}
