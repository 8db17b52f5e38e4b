/*
 * Hands every action event to cut on the rich text pane given at construction, so a button or menu
 * item can share that one operation.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CutActionListener implements ActionListener {
    private RichTextPane target;
    
    private CutActionListener(final RichTextPane target, final byte b) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        this.target.cut();
    }
    
    CutActionListener(final RichTextPane target) {
        this(target, (byte) 0);
    }
}
