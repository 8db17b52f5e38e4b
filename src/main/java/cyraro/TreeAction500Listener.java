package cyraro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls StoryOutlineTree.addChildNode on whatever node is selected when the action fires.
 */
final class TreeAction500Listener implements ActionListener {
    private StoryOutlineTree target;
    
    TreeAction500Listener(final StoryOutlineTree target) {
        super();
        this.target = target;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        StoryOutlineTree.addChildNode(this.target, this.target.selectedNode);
    }
}
