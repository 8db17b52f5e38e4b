package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener moves the selected list item of the <code>MainFrame</code> up by one place
 * when the Move Up Button is pressed.
 */
final class MoveCharacterUpListener implements ActionListener {
    /**
     * The listener reaches the frame's list and document through this reference.
     */
    private MainFrame frame;


    MoveCharacterUpListener(final MainFrame frame) {
        super();
        this.frame = frame;
    }

    /**
     * Moves the selected item up, keeps it selected and visible, and marks the
     * document as modified.
     */
    public final void actionPerformed(final ActionEvent e) {
        // Assigned inside the condition, so it holds the selected index only when that index is
        // above 0.
        int selectedIndex;
        // Nothing happens when no item is selected (-1) or the first item is selected (0), since
        // neither can move up.
        if (this.frame.characterList.getSelectedIndex() != -1 &&
        (selectedIndex = this.frame.characterList.getSelectedIndex()) != 0) {
            // Swaps the item with the one above it in the frame's data; the list selection is then
            // moved to follow it.
            MainFrame.swapCharacters(this.frame, selectedIndex, selectedIndex - 1);
            // The selection is moved after the swap so it lands on the item's new place. Selecting
            // first would mark the item that moved down.
            this.frame.characterList.setSelectedIndex(selectedIndex - 1);
            // Scrolls so the moved item stays in view when it rises above the visible rows.
            this.frame.characterList.ensureIndexIsVisible(selectedIndex - 1);
            // Called after the swap, so the chooser is refreshed against the new order.
            this.frame.refreshRelationshipChooser();
            // The document is marked modified so the reordering is saved or prompted for on close.
            this.frame.characterData.modified = true;
        }
    }

}
