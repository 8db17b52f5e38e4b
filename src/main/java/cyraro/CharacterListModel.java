/*
 * Serves a Swing list a fixed one-entry string array; the size and elements come straight from it.
 */
package cyraro;

import javax.swing.AbstractListModel;

final class CharacterListModel extends AbstractListModel {
    private String items[];
  
    CharacterListModel(MainFrame frame)
    {
       items = new String[] {
        "Character Name"
        };
      
       
    }

    @Override
    public final int getSize()
    {
        return items.length;
    }

    @Override
    public final Object getElementAt(int index) {
        // Any index but 0 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }
}
