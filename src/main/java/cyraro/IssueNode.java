package cyraro;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the psychology worksheet's disorder tree and issue list: it shows its label and
 * carries the disorder code (categories and the root carry "0").
 */
public final class IssueNode extends DefaultMutableTreeNode
{
    private String code;

    public IssueNode(String label)
    {
        // Nodes built this way get code "0", the same as categories and the root.
        this(label, "0");
    }

    public IssueNode(String label, String code)
    {
        super(label);
        this.code = code;
    }

    /**
     * Never null for nodes made with one argument. The two-argument constructor stores whatever it
     * is given.
     */
    public final String getCode()
    {
        return code;
    }
}
