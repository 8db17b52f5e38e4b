package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Select All item of the editor's popup menu; it selects the whole text of the pane.
 */
final class SelectAllListener implements ActionListener
{
    private RichTextPane editor;

    SelectAllListener(RichTextPane editor)
    {
        this.editor = editor;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Selection stays within this one pane, which is bound to the listener at construction.
        this.editor.selectAll();
    }
}
