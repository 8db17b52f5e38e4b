/*
 * Click handler that only disposes the TrialDialog given to its constructor; the event itself is
 * ignored.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelActionListener implements ActionListener {
	private TrialDialog dialog;

	public CancelActionListener(TrialDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public final void actionPerformed(ActionEvent ae) {
		dialog.dispose();
	}
}
