package cyraro;

import javax.swing.JOptionPane;

/**
 * Shows an error message over the tree's dialogParent. It is a Runnable so it can be queued to run
 * later.
 */
final class ErrorDialogRunnable implements Runnable {
    private String message;
    private DnDJTree tree;
    
    ErrorDialogRunnable(final DnDJTree tree, final String message) {
        super();
        this.tree = tree;
        this.message = message;
    }

    public final void run() {
        // 0 is JOptionPane.ERROR_MESSAGE.
        JOptionPane.showMessageDialog(this.tree.dialogParent, this.message, "Error Dialog", 0);
    }
}
