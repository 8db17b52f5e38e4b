package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls StoryOutlineTree.deleteNode on whatever node is selected when the action fires.
 */
final class StoryOutlineDeleteListener implements ActionListener {
    private StoryOutlineTree target;
    
    StoryOutlineDeleteListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // selectedNode is read when the action fires, so the deletion applies to whichever row is
        // selected at that moment.
        StoryOutlineTree.deleteNode(this.target, this.target.selectedNode);
    }
}
