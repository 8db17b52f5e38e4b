/*
 * Wraps the standard tree cell editor so that every request for an editing component first sets
 * the outline tree's editing flag. TreeCellEditorListener clears that flag when editing stops or
 * is cancelled.
 */
package cyraro;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;

final class EditingTreeCellEditor extends DefaultTreeCellEditor {
    private StoryOutlineTree target;
    
    EditingTreeCellEditor(final StoryOutlineTree target, final JTree tree, final DefaultTreeCellRenderer defaultTreeCellRenderer) {
        super(tree, defaultTreeCellRenderer);
        this.target = target;
    }

    public final Component getTreeCellEditorComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row) {
        this.target.editing = true;
        return super.getTreeCellEditorComponent(tree, value, selected, expanded, leaf, row);
    }
}
