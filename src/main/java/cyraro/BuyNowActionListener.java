/*
 * Click handler for the trial dialog's purchase button: opens the store page through
 * CharacterData.openUrl, then disposes the dialog it holds.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BuyNowActionListener implements ActionListener {
	private TrialDialog dialog;

	public BuyNowActionListener(TrialDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public final void actionPerformed(ActionEvent ae) {
		CharacterData.openUrl("http://www.vendor.example/store/order.html");
		this.dialog.dispose();
	}
}
