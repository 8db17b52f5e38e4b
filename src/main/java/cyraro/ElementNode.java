/*
 * Tree node that wraps a PersonalInfo whose enabled flag sets its shape: enabled makes a leaf that
 * takes no children, disabled a branch. Adding or removing a child updates both the Swing tree and
 * the wrapped PersonalInfo, so the two hierarchies stay in step.
 */
package cyraro;

import javax.swing.tree.DefaultMutableTreeNode;

public final class ElementNode extends DefaultMutableTreeNode
{
    public ElementNode(PersonalInfo info)
    {
        super(info);
    }

    @Override
    public final boolean isLeaf()
    {
        return ((PersonalInfo) this.getUserObject()).isEnabled();
    }

    @Override
    public final boolean getAllowsChildren()
    {
        return !((PersonalInfo) this.getUserObject()).isEnabled();
    }

    public final void addChild(DefaultMutableTreeNode node)
    {
        super.add(node);
        // Precondition: node must be an ElementNode, or this cast throws after super.add has
        // already attached it.
        PersonalInfo childInfo = (PersonalInfo) ((ElementNode) node).getUserObject();
        PersonalInfo info = (PersonalInfo) this.getUserObject();
        info.addChild(childInfo);
    }

    public final void removeChild(DefaultMutableTreeNode node)
    {
        super.remove(node);
        PersonalInfo childInfo = (PersonalInfo) ((ElementNode) node).getUserObject();
        PersonalInfo info = (PersonalInfo) this.getUserObject();
        info.removeChild(childInfo);
    }
}
