/*
 * Draws each outline tree row as the default label, using the node's toString as its text. For
 * character nodes it swaps the icon for one of nine images, chosen by the node's status.
 */
package cyraro;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

final class IconTreeCellRenderer extends DefaultTreeCellRenderer {
    IconTreeCellRenderer(final StoryOutlineTree storyOutlineTree) {
        super();
    }

    public final Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus) {
        // The superclass call comes first so that selection colours and the default icon are set;
        // the lines after it only override the text and icon.
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        this.setText(value.toString());
        if (CharacterNode.class.isInstance(value)) {
            // Status 0 to 8 maps to tree1.gif to tree9.gif, one above the status, so status 3
            // shows tree4.gif. Any other status matches no case and keeps the icon the superclass
            // chose.
            switch (((CharacterNode)value).getStatus()) {
            case 0: {
                // getResource resolves the path relative to this class's package, so the images
                // sit in an images folder inside cyraro.
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree1.gif")));
                break;
            }
            case 1: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree2.gif")));
                break;
            }
            case 2: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree3.gif")));
                break;
            }
            case 3: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree4.gif")));
                break;
            }
            case 4: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree5.gif")));
                break;
            }
            case 5: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree6.gif")));
                break;
            }
            case 6: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree7.gif")));
                break;
            }
            case 7: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree8.gif")));
                break;
            }
            case 8: {
                this.setIcon(new ImageIcon(this.getClass().getResource("images/tree9.gif")));
                break;
            }
            }
        }
        return this;
    }
}
