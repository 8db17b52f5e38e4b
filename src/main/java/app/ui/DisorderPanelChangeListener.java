package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forwards tab switches of the disorder tabbed pane to the owning PsychDisorderPanel.
 */
final class DisorderPanelChangeListener implements ChangeListener {
    private PsychDisorderPanel owner;

    DisorderPanelChangeListener(PsychDisorderPanel owner) {
        this.owner = owner;
    }
    public final void stateChanged(ChangeEvent e) {
        owner.disorderTabbedPane_stateChanged(e);
    }
}
