package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the relationships panel to two separate handlers.
 */
final class OptionsPanelFocusAdapter extends FocusAdapter {
   private RelationshipsPanel optionsPanel;

   OptionsPanelFocusAdapter(RelationshipsPanel panel) {
      this.optionsPanel = panel;
   }

   public final void focusGained(FocusEvent event) {
      // Gaining focus and losing focus call different handlers, so the two methods must not be
      // swapped.
      RelationshipsPanel.access$500(this.optionsPanel, event);
   }

   public final void focusLost(FocusEvent event) {
      RelationshipsPanel.access$600(this.optionsPanel, event);
   }
}
