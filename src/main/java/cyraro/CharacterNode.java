/*
 * Tree node that holds a display name plus integer id, level and status. One popup menu is shared
 * by every instance through static accessors. As a Transferable it hands over the node itself for
 * any flavor asked, so a tree drag carries the node object directly.
 */
package cyraro;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node that carries its own name, id, level and status, and can be dragged as itself.
 */
public class CharacterNode extends DefaultMutableTreeNode implements Transferable
{
    /**
     * toString returns this value, so it is the text a tree shows for the node.
     */
    private String name = "";
    private int id = 0;
    /**
     * Nodes built from a name alone keep level 1 and status 0.
     */
    private int level = 1;
    private int status = 0;
    /**
     * Static, so setting it once affects every node.
     */
    private static JPopupMenu popupMenu;

    public static void setPopupMenu(JPopupMenu menu)
    {
        popupMenu = menu;
    }

    public CharacterNode(String name, int id, int level, int status)
    {
        this.name = name;
        this.id = id;
        this.level = level;
        this.status = status;
    }

    public CharacterNode(String name)
    {
        this.name = name;
    }

    public final void setId(int id)
    {
        this.id = id;
    }

    public final int getId()
    {
        return this.id;
    }

    public final void setLevel(int level)
    {
        this.level = level;
    }

    /**
     * Replaces the tree-depth getLevel of DefaultMutableTreeNode with the stored value, so the
     * result does not depend on where the node sits in a tree.
     */
    @Override
    public int getLevel()
    {
        return this.level;
    }

    public final void setStatus(int status)
    {
        this.status = status;
    }

    public final int getStatus()
    {
        return this.status;
    }

    public static JPopupMenu getPopupMenu()
    {
        return popupMenu;
    }

    @Override
    public Object getTransferData(DataFlavor flavor)
    {
        // The flavor is not consulted; the node itself is the transferred data.
        return this;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        return null;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return true;
    }

    @Override
    public final String toString()
    {
        return this.name;
    }

    public final void setName(String name)
    {
        this.name = name;
    }
}
