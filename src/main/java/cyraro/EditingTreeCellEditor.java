package cyraro;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Sets the tree's editing flag as soon as an editor component is requested, before the default
 * editor is built.
 */
final class EditingTreeCellEditor extends DefaultTreeCellEditor {
    private StoryOutlineTree target;
    
    EditingTreeCellEditor(final StoryOutlineTree target, final JTree tree, final DefaultTreeCellRenderer defaultTreeCellRenderer) {
        super(tree, defaultTreeCellRenderer);
        this.target = target;
    }

    public final Component getTreeCellEditorComponent(final JTree tree, final Object o, final boolean b, final boolean b2, final boolean b3, final int n) {
        this.target.editing = true;
        return super.getTreeCellEditorComponent(tree, o, b, b2, b3, n);
    }
}
