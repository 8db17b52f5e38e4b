package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls StoryOutlineTree.addChildNode on whatever node is selected when the action fires.
 */
final class StoryOutlineNewChildListener implements ActionListener {
    private StoryOutlineTree target;
    
    StoryOutlineNewChildListener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        // addChildNode does nothing when this node already sits three levels below the root.
        StoryOutlineTree.addChildNode(this.target, this.target.selectedNode);
    }
}
