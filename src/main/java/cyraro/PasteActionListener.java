/*
 * Action handler that passes every event on to paste() on the RichTextPane given at construction;
 * the event is ignored.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PasteActionListener implements ActionListener {
	private RichTextPane target;
	
	PasteActionListener(RichTextPane target) {
		super();
		this.target = target;
	}
	
	public final void actionPerformed(ActionEvent ae) {
		target.paste();
	}
}
