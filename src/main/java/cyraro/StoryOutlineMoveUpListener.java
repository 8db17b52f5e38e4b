package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls StoryOutlineTree.moveNode with a fixed -1 and ignores the event itself.
 */
final class StoryOutlineMoveUpListener implements ActionListener {
    private StoryOutlineTree target;
    
    StoryOutlineMoveUpListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // -1 moves the selected node one place earlier. At the first sibling nothing moves and
        // only a message is printed.
        StoryOutlineTree.moveNode(this.target, -1);
    }
}
