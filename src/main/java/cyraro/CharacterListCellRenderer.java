/*
 * Draws each character-list entry as its toString text beside a ball icon. The entry at
 * MainFrame.selectedIndex gets a red icon in white on blue, and every other entry gets a blue icon
 * in black on white.
 */
package cyraro;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.border.LineBorder;

final class CharacterListCellRenderer extends DefaultListCellRenderer {
    private MainFrame mainFrame;
  
    CharacterListCellRenderer(MainFrame frame)
    {
      this.mainFrame = frame;
    }


    @Override
    public final Component getListCellRendererComponent(JList list, Object obj, int index, boolean isSelected, boolean cellHasFocus) {
        setText(obj.toString());
        // Compares against the frame's own selectedIndex, not the list's isSelected flag, so the
        // highlight follows that field.
        if(index == mainFrame.selectedIndex.intValue())
        {
            setIcon(new ImageIcon(getClass().getResource("/cyraro/images/redball2.gif")));
            setForeground(Color.WHITE);
            setBackground(new Color(141, 153, 223));
            setBorder(null);
        } else
        {
            setIcon(new ImageIcon(getClass().getResource("/cyraro/images/blueball2.gif")));
            setForeground(Color.BLACK);
            setBackground(Color.WHITE);
            setBorder(null);
        }
        // Focus is checked last, so a focused cell always ends black on blue with a line border,
        // whichever branch ran before.
        if(cellHasFocus)
        {
            setForeground(Color.BLACK);
            setBackground(new Color(141, 153, 223));
            setBorder(new LineBorder(new Color(80, 120, 200), 1));
        }
        return this;
    }
}
