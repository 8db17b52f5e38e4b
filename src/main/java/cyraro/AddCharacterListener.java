/*
 * Adds a new character: saves the current record, switches the frame's character data to a freshly
 * issued id, appends a default-named list item, saves the list, then stores a cleared record and
 * selects the new item as modified.
 */
package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddCharacterListener implements ActionListener
{
    private MainFrame frame;

    AddCharacterListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The current character is saved before currentRecord moves to the new one, so its edits are
        // not lost.
        int id = this.frame.characterData.nextId();
        this.frame.characterData.storeCharacter();
        this.frame.characterData.currentRecord = id;
        ComboItem item = new ComboItem(id, "Character Name");
        this.frame.characterListModel.addElement(item);
        this.frame.characterList.setModel(this.frame.characterListModel);
        this.frame.saveCharacterList();
        this.frame.characterData.clearCharacter();
        this.frame.characterData.storeCharacter();
        int size = this.frame.characterListModel.getSize();
        // The new item is always appended last, so size - 1 selects it; for example, with three
        // items this selects index 2.
        this.frame.characterList.setSelectedIndex(size - 1);
        this.frame.characterData.modified = true;
    }
}
