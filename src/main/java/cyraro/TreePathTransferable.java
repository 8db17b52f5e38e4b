/*
 * Wraps one TreePath so Swing data transfer can carry it, offering a single flavor.
 * isDataFlavorSupported checks for that exact flavor. getTransferData accepts any flavor with the
 * same MIME type and returns the stored path object itself.
 */
package cyraro;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.Arrays;

import javax.swing.tree.TreePath;

final class TreePathTransferable implements Transferable {
    /**
     * The JVM-local object reference MIME type lets the path pass only between components in the
     * same Java process.
     */
    public static final DataFlavor treePathFlavor = new DataFlavor("application/x-java-jvm-local-objectref", "TreePath");
    private DataFlavor[] flavors;
    private TreePath path;

    public TreePathTransferable(TreePath path) {
        this.flavors = new DataFlavor[]{treePathFlavor};
        this.path = path;
    }

    @Override
    public final DataFlavor[] getTransferDataFlavors() {
        return this.flavors;
    }

    @Override
    public final boolean isDataFlavorSupported(DataFlavor flavor) {
        return Arrays.asList(this.flavors).contains(flavor);
    }

    @Override
    public final synchronized Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (flavor.isMimeTypeEqual(treePathFlavor.getMimeType())) {
            return this.path;
        } else {
            throw new UnsupportedFlavorException(flavor);
        }
    }
}
