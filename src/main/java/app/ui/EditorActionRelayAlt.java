package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Continue button's actions to the static handler on PersonalityGeneralPanel.
 */
final class EditorActionRelayAlt implements ActionListener {
    private PersonalityGeneralPanel owner;
    EditorActionRelayAlt(PersonalityGeneralPanel handler) { owner = handler; }
    @Override public final void actionPerformed(ActionEvent event) { PersonalityGeneralPanel.access$000(owner, event); }
}
