/*
 * Keeps the panel given at construction and passes it, with each click event, to the static
 * handleContinue, which has no panel of its own.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's action to BackgroundNotesPanel's static handler.
 */
final class BackgroundNotesContinueListener implements ActionListener {
    private BackgroundNotesPanel owner;
    BackgroundNotesContinueListener(BackgroundNotesPanel panel) { owner = panel; }
    @Override public final void actionPerformed(ActionEvent event) { BackgroundNotesPanel.handleContinue(owner, event); }
}
