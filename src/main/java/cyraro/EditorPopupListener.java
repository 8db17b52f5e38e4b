/*
 * Mouse handler that shows the editor's popup menu at the click point, relative to the clicked
 * component, after a right-button click; clicks with other buttons do nothing.
 */
package cyraro;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class EditorPopupListener extends MouseAdapter
{
    private RichTextPane editor;

    EditorPopupListener(RichTextPane editor)
    {
        this.editor = editor;
    }

    @Override
    public final void mouseClicked(MouseEvent event)
    {
        if (SwingUtilities.isRightMouseButton(event))
        {
            this.editor.popupMenu.show(event.getComponent(), event.getX(), event.getY());
        }
    }
}
