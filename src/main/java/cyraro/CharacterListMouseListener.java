/*
 * Opens the frame's popup menu on a right click over the character list, first selecting the entry
 * under the pointer so that the menu acts on that entry.
 */
package cyraro;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class CharacterListMouseListener extends MouseAdapter
{
    private MainFrame frame;

    CharacterListMouseListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void mouseClicked(MouseEvent event)
    {
        if (SwingUtilities.isRightMouseButton(event))
        {
            // locationToIndex gives the nearest entry, so a click below the last entry selects the
            // last one.
            this.frame.characterList.setSelectedIndex(this.frame.characterList.locationToIndex(event.getPoint()));
            this.frame.popupMenu.show(this.frame.characterList, event.getX(), event.getY());
        }
    }
}
