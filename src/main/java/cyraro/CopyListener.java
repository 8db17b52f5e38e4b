/*
 * Menu action that copies the editor's current selection to the system clipboard through the text
 * component's copy.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopyListener implements ActionListener
{
    private RichTextPane editor;

    CopyListener(RichTextPane editor)
    {
        this.editor = editor;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.editor.copy();
    }
}
