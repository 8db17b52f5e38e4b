package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Deletes the selected character, list entry and record, then selects and loads its neighbour.
 * The list always keeps at least one character, so the last one is not deleted.
 */
final class DeleteCharacterListener implements ActionListener
{
    private MainFrame frame;

    DeleteCharacterListener(MainFrame frame)
    {
        this.frame = frame;
    }

    @Override
    public final void actionPerformed(ActionEvent event)
    {
        int index = this.frame.characterList.getSelectedIndex();
        // Both checks come before the confirmation, so no prompt appears when nothing would be
        // deleted.
        if (index == -1 || this.frame.characterListModel.getSize() < 2)
        {
            return;
        }
        if (JOptionPane.showConfirmDialog(null,
                "Are you sure?  If you select Yes \nyou will remove this character permanently.", "Confirm Deletion",
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
        {
            return;
        }
        // The entry is read before it is removed, since its code is needed to remove the stored
        // record.
        ComboItem item = (ComboItem) this.frame.characterListModel.getElementAt(index);
        // updating is held while the entry is removed, so the selection change does not store the
        // deleted character again.
        this.frame.updating = true;
        this.frame.characterListModel.removeElementAt(index);
        this.frame.characterData.removeCharacter(item.getCode());
        this.frame.saveCharacterList();
        // The neighbour is the entry that moved up into the same place, or the one above when the
        // last entry was deleted.
        int next = Math.min(index, this.frame.characterListModel.getSize() - 1);
        // Example: deleting index 4 of 5 leaves a size of 4, so next = min(4, 3) = 3. Deleting
        // index 1 gives next = 1.
        this.frame.characterList.setSelectedIndex(next);
        // Cleared only after setSelectedIndex, so the selection change it fires also happens while
        // updating is held.
        this.frame.updating = false;
        ComboItem sel = (ComboItem) this.frame.characterListModel.getElementAt(next);
        // Set before loadCharacter is called, so the load works on the neighbour's code.
        this.frame.characterData.currentRecord = sel.getCode();
        this.frame.selectedIndex = next;
        this.frame.characterData.loadCharacter();
        this.frame.updatePicture();
        // The deletion changed the document, so it is marked for saving or a prompt on close.
        this.frame.characterData.modified = true;
    }
}
