package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Go Back button to the bound screen's go-back handler.
 */
final class StoryArcSecondActionListener implements ActionListener {
    private StoryArcPanel2 owner;
    StoryArcSecondActionListener(StoryArcPanel2 dialogueScreen) { owner = dialogueScreen; }
    @Override public final void actionPerformed(ActionEvent event) { owner.goBackButtonActionPerformed(event); }
}
