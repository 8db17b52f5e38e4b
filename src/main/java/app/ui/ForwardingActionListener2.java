package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions unchanged to the owning panel's save-font handler.
 */
final class ForwardingActionListener2 implements ActionListener {

	private RichTextEditorPanel target;

	ForwardingActionListener2(RichTextEditorPanel candidate) {
		this.target = candidate;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.target.formattingToolbarSaveFontActionPerformed(e);
	}
}
