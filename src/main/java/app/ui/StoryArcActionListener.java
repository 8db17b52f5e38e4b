package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button to the bound screen's cancel handler.
 */
final class StoryArcActionListener implements ActionListener {
    private StoryArcPanel2 owner;
    StoryArcActionListener(StoryArcPanel2 editor) { owner = editor; }
    @Override public final void actionPerformed(ActionEvent event) { owner.cancelButtonActionPerformed(event); }
}
