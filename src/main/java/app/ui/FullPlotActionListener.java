package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes every action event to the owning story panel's fullPlotButtonActionPerformed handler; the owner is fixed at
 * construction.
 */
final class FullPlotActionListener implements ActionListener {
    private StoryGeneratorPanel owner;

    FullPlotActionListener(StoryGeneratorPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The owner goes in as the first argument; passing a different panel would make the
        // handler act on that panel.
        StoryGeneratorPanel.fullPlotButtonActionPerformed(owner, event);
    }
}
