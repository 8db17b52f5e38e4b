package app.ui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Routes focus gained and focus lost on the flaw pressure panel to two separate handlers.
 */
final class ListPanelFocusAdapter extends FocusAdapter {
   private FlawPressurePanel listPanel;

   ListPanelFocusAdapter(FlawPressurePanel panel) {
      this.listPanel = panel;
   }

   public final void focusGained(FocusEvent event) {
      // Gaining focus and losing focus call different handlers, so the two methods must not be
      // swapped.
      this.listPanel.flawEditorFocusGained(event);
   }

   public final void focusLost(FocusEvent event) {
      this.listPanel.flawEditorFocusLost(event);
   }
}
