/*
 * Finishes in-place renaming in the outline tree. A cancel only clears the editing flag, while a
 * completed edit renames the node, walks the tree again and marks the character data modified.
 */
package cyraro;

import javax.swing.CellEditor;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

final class TreeCellEditorListener implements CellEditorListener {
    private StoryOutlineTree target;
    
    TreeCellEditorListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void editingCanceled(final ChangeEvent changeEvent) {
        this.target.editing = false;
    }
    
    public final void editingStopped(final ChangeEvent changeEvent) {
        final CellEditor cellEditor = (CellEditor)changeEvent.getSource();
        final String cellEditorValue = (String) cellEditor.getCellEditorValue();
        // The new name goes to selectedNode rather than to a node taken from the event, so the
        // selection must still be the node being edited.
        this.target.selectedNode.setName(cellEditorValue);
        this.target.nodeCount = 0;
        this.target.recordNodes(this.target.getRootNode(), 1);
        this.target.mainFrame.characterData.modified = true;
        this.target.editing = false;
    }
}
