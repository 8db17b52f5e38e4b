/*
 * Shows the story outline as an editable tree up to four levels deep and mirrors it into
 * mainFrame.characterData.treeNodes, a flat map holding four keys per node. recordNodes fills that
 * map with a depth-first walk and loadTree rebuilds nodes from it. Drag and drop, delete, move and
 * the build methods each clear the map, zero nodeCount and call recordNodes again. Selecting a
 * node saves the previous node's note and loads the new one through characterData, keyed by node
 * id. The updating flag silences recordNodes during construction and selection changes, and a
 * popup menu built here and handed to CharacterNode offers child creation, deletion, reordering,
 * the plot point generator and status choices.
 */
package cyraro;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class StoryOutlineTree extends JTree implements DragGestureListener, DragSourceListener, DropTargetListener
{
    /**
     * Source of characterData, whose treeNodes map, nodeNotes map and id counter the data methods
     * here read and write.
     */
    MainFrame mainFrame = null;
    DefaultTreeModel treeModel;
    /**
     * Set only by selectionChanged; drag start and drop both act on it, so it is the node last
     * selected, not necessarily the one under the pointer.
     */
    CharacterNode selectedNode;
    /**
     * Running record number for recordNodes; callers set it to 0 before a full rewrite, and after
     * such a walk it equals the number of nodes below the root.
     */
    public Integer nodeCount = 0;
    /**
     * While true, recordNodes writes nothing; the constructor and selectionChanged raise it, and
     * the build methods lower it before their final recordNodes.
     */
    public boolean updating = false;
    /**
     * Read by showPopupMenu to decide whether an open cell edit must be stopped first; nothing in
     * this class sets it.
     */
    boolean editing = false;
    private DragSource dragSource;
    
    public StoryOutlineTree(MainFrame parentFrame)
    {
        super();
        
        // Raised so that recordNodes, if reached during setup, writes nothing; mainFrame is not
        // even assigned until further down.
        updating = true;
        
        //create the popup menu
        JPopupMenu popupMenu = new JPopupMenu();
        JMenuItem item;
        item = new JMenuItem("New Child");
        item.addActionListener(new cyraro.StoryOutlineNewChildListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Delete");
        item.addActionListener(new cyraro.StoryOutlineDeleteListener(this));
        popupMenu.add(item);
        popupMenu.addSeparator();
        item = new JMenuItem("Move Up");
        item.addActionListener(new cyraro.StoryOutlineMoveUpListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Move Down");
        item.addActionListener(new cyraro.StoryOutlineMoveDownListener(this));
        popupMenu.add(item);
        popupMenu.addSeparator();
        item = new JMenuItem("Plot Point Generator");
        item.addActionListener(new cyraro.StoryOutlinePlotPointGeneratorListener(this));
        popupMenu.add(item);
        popupMenu.addSeparator();
        item = new JMenuItem("None");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree1.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusNoneListener(this));
        popupMenu.add(item);
        item = new JMenuItem("To Do/Priority");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree2.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusToDoListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Done");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree3.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusDoneListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Delete");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree4.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusDeleteListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Add");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree5.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusAddListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Cut");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree6.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusCutListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Rewrite");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree7.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusRewriteListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Move Scene");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree8.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusMoveSceneListener(this));
        popupMenu.add(item);
        item = new JMenuItem("Temp Scene");
        item.setIcon(new ImageIcon(getClass().getResource("images/tree9.gif")));
        item.addActionListener(new cyraro.StoryOutlineStatusTempSceneListener(this));
        popupMenu.add(item);
        // The finished menu is handed to CharacterNode, and showPopupMenu fetches it back from
        // there when it shows it.
        CharacterNode.setPopupMenu(popupMenu);

        this.mainFrame = parentFrame;
        // JTree's no-argument constructor supplies a DefaultTreeModel, which this cast relies on;
        // the tree then starts as a single root named Story Title.
        treeModel = (DefaultTreeModel)this.getModel();
        CharacterNode aNode;
        //add the default tree
        aNode = new CharacterNode("Story Title");
        treeModel.setRoot(aNode);
        this.setShowsRootHandles(true);
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.putClientProperty("JTree.lineStyle", "Angled");
        this.setEditable(true);
        // The editor is given the tree's default renderer, which is replaced by an
        // IconTreeCellRenderer a few steps later, so the editor receives the original renderer
        // rather than the icon one.
        this.setCellEditor(new cyraro.EditingTreeCellEditor(this, this, (DefaultTreeCellRenderer)this.getCellRenderer()));
        this.getCellEditor().addCellEditorListener(new cyraro.TreeCellEditorListener(this));
        // Swing shows tooltips only for registered components, so this registration is what lets
        // the getToolTipText override below take effect.
        ToolTipManager.sharedInstance().registerComponent(this);
        this.setCellRenderer(new cyraro.IconTreeCellRenderer(this));
        this.addTreeSelectionListener(new cyraro.TreeSelectionChangeListener(this));
        this.addMouseListener(new cyraro.TreeMousePressListener(this));
        this.treeModel.addTreeModelListener(new cyraro.TreeModelRefreshListener(this));
        
        //*******************DRAG AND DROP********************
        // Specify that this Component is a source for Drags
        dragSource = DragSource.getDefaultDragSource();
        DragGestureRecognizer dgr = dragSource.createDefaultDragGestureRecognizer(
          this, DnDConstants.ACTION_MOVE, this);  // Specify listener
        dgr.setSourceActions(dgr.getSourceActions() & ~4);
    
        // Make our Component a DropTarget
        new DropTarget(this, this);
        //*******************END DRAG AND DROP********************

		updating = false;
    }
    
    /**
     * The root is a CharacterNode in every path shown here: the constructor and resetTree install
     * new CharacterNode roots, and loadTree reinstalls the existing one.
     */
    public final CharacterNode getRootNode()
    {
        return (CharacterNode)treeModel.getRoot();
    }
    
    public final void dragGestureRecognized(DragGestureEvent event)
    {
        // A drag starts only for a selected non-root node; the node itself is passed as the
        // transfer data, so CharacterNode must be a Transferable, and the null cursor leaves the
        // choice of drag cursor to the drag source.
        if (selectedNode != null)
        {
            if (selectedNode != getRootNode())
            {
                dragSource.startDrag(event, null,
                selectedNode, this);
            }
        }
    }
    
    /**
     * The source-side callbacks do nothing; all the work happens when the drop lands.
     */
    public final void dragDropEnd(DragSourceDropEvent event){}
    public final void dragEnter(DragSourceDragEvent event)  {}
    
    public final void dragExit(DragSourceEvent event){}

    public final void dragOver(DragSourceDragEvent event){}

    public final void dropActionChanged(DragSourceDragEvent event){}

    /**
     * Checks the drop against the selected node and, when allowed, makes that node the last child
     * of the node under the pointer, then rewrites treeNodes from scratch.
     */
    public final void drop(DropTargetDropEvent event)
    {
        event.getTransferable();
        Point location = event.getLocation();
        TreePath path = this.getPathForLocation(location.x, location.y);
        CharacterNode targetNode = (CharacterNode)path.getLastPathComponent();
        if (selectedNode == targetNode)
        {
            event.rejectDrop();
        }
        else if (selectedNode == targetNode.getParent())
        {
            // Together with the next test, this stops a node from being dropped into its own child
            // or grandchild.
            event.rejectDrop();
        }
        else if ((targetNode.getParent() != null) && (targetNode.getParent().getParent() != null)
        && (selectedNode == targetNode.getParent().getParent()))
        {
            event.rejectDrop();
        }
        else if ((targetNode.getParent() != null) && (targetNode.getParent().getParent() != null)
        && (targetNode.getParent().getParent().getParent() != null))
        {
            event.rejectDrop();
        }
        // The moved node and everything below it must stay within the four levels loadTree rebuilds.
        else if (targetNode.getPath().length + levelsBelow(selectedNode) > 3)
        {
            // Example: a section target has path length 2, and a plot point with one level of
            // children adds 1, giving 3, which passes; a target of length 3 with the same node
            // gives 4 and is refused here.
            event.rejectDrop();
        }
        else if (event.getDropAction() != DnDConstants.ACTION_MOVE)
        {
            // Only moves are carried out, matching the move action the gesture recogniser was set
            // up with.
            event.rejectDrop();
        }
        else
        {
            // The node is detached first and then appended as the target's last child, and its
            // whole subtree travels with it.
            event.acceptDrop(DnDConstants.ACTION_MOVE);
            treeModel.removeNodeFromParent(selectedNode);
            CharacterNode parentNode = (CharacterNode)targetNode.getParent();
            int prevIndex = parentNode.getIndex(targetNode);
            treeModel.insertNodeInto(selectedNode, targetNode, targetNode.getChildCount());
            // Expanding the target shows the moved node under its new parent before that node is
            // selected.
            expandPath(path);
            this.setSelectionPath(new TreePath(selectedNode.getPath()));
            // treeNodes is cleared and nodeCount zeroed before the walk, since recordNodes writes
            // only the keys it reaches and would leave any others in place.
            mainFrame.characterData.treeNodes.clear();
            nodeCount = 0;
            recordNodes(getRootNode(), 1);
            // Success is reported only after both the tree and its record have been updated.
            event.dropComplete(true);
        }
    }

    // CharacterNode.getLevel returns the stored level, so DefaultMutableTreeNode.getDepth, which
    // relies on it, cannot count the levels below a node.
    private static int levelsBelow(CharacterNode node)
    {
        int levels = 0;
        for (Enumeration e = node.depthFirstEnumeration(); e.hasMoreElements();)
        {
            // A node's depth below the start is the difference in path lengths: a node with a
            // child that has its own child gives 2 for the grandchild, and a leaf gives 0 because
            // the enumeration includes the node itself.
            levels = Math.max(levels, ((CharacterNode)e.nextElement()).getPath().length - node.getPath().length);
        }
        return levels;
    }

    /**
     * Accepts the drag only over a row that is neither the root nor the dragged node, and refuses
     * empty space; the finer rules are left to drop.
     */
    public final void dragOver(DropTargetDragEvent event)
    {
        Point location = event.getLocation();
        TreePath path = this.getPathForLocation(location.x, location.y);
        if (path == null)
        {
            event.rejectDrag();
        }
        else
        {
            CharacterNode node = (CharacterNode)path.getLastPathComponent();
            if ((node == getRootNode()) || (node == selectedNode))
                event.rejectDrag();
            else
                event.acceptDrag(DnDConstants.ACTION_MOVE);
        }
    }

    public final void dragEnter(DropTargetDragEvent event){}

    public final void dragExit(DropTargetEvent event){}

    public final void dropActionChanged(DropTargetDragEvent event){}
    
    //METHODS FOR WORKING WITH DATA
    protected final void recordNodes(cyraro.CharacterNode currentNode, Integer currentLevel)
    {
		// Children are visited in model order and each is walked before its next sibling, so
		// records come out depth-first in pre-order, the order loadTree needs to reattach every
		// node under the last section or plot point above it.
		if (!(updating))
		{
			// The root alone uses keys 1 to 4, with id stored as "0" and level as "1". Children
			// are numbered from 1 upward, so their keys never fall in the root's range.
			if (currentLevel == 1)
			{
				mainFrame.characterData.treeNodes.put(1, currentNode.toString());
				mainFrame.characterData.treeNodes.put(2, "0");
				mainFrame.characterData.treeNodes.put(3, "1");
				mainFrame.characterData.treeNodes.put(4, Integer.toString(currentNode.getStatus()));
			}
			
			// The level written is the recursion depth, not the child's stored level: the root's
			// children get 2, their children 3, and so on.
			Integer nextLevel = currentLevel + 1;
			int numberOfChildren = treeModel.getChildCount(currentNode);
			Object child;
			CharacterNode childNode;
			for (int i = 0; i < numberOfChildren; i++)
			{
				child = treeModel.getChild(currentNode,i);
				childNode = (CharacterNode)child;
				nodeCount += 1;
				mainFrame.characterData.treeNodes.put((nodeCount * 10) + 1, childNode.toString());
				mainFrame.characterData.treeNodes.put((nodeCount * 10) + 2, Integer.toString(childNode.getId()));
				// Each record fills four keys at nodeCount * 10 + 1..4: name, id, level, status.
				// The third node visited writes keys 31, 32, 33 and 34. Callers clear treeNodes
				// and set nodeCount to 0 first, or older records stay behind.
				mainFrame.characterData.treeNodes.put((nodeCount * 10) + 3, Integer.toString(nextLevel));
				mainFrame.characterData.treeNodes.put((nodeCount * 10) + 4, Integer.toString(childNode.getStatus()));
				// A non-leaf is walked before its next sibling is numbered; for a section holding
				// two plot points, the section becomes record 1 and the plot points records 2 and
				// 3.
				if (!(treeModel.isLeaf(child)))
				{
					recordNodes(childNode, nextLevel);
				}
			}
			
			// Set on every call, including calls on nodes without children.
			mainFrame.characterData.modified = true;
		}
    }
    
    protected final void loadTree()
    {
        // Key 2 holds the root's id and exists only when a root record was saved. Without it the
        // default tree is left as it is.
        if (mainFrame.characterData.treeNodes.get(2) != null)
		{
			CharacterNode rootNode = getRootNode();
			// The existing root node is reused and renamed, so the model keeps the same root
			// object.
			rootNode.setName((String)mainFrame.characterData.treeNodes.get(1));
			try
			{
			    // A bad id or level is printed and skipped, leaving the root's previous value in
			    // place.
			    rootNode.setId((Integer.parseInt((String)mainFrame.characterData.treeNodes.get(2))));
			}
			catch(NumberFormatException e)
			{
			    e.printStackTrace();
			}
			try
			{
			    rootNode.setLevel((Integer.parseInt((String)mainFrame.characterData.treeNodes.get(3))));
			}
			catch(NumberFormatException e)
			{
			    e.printStackTrace();
			}
			// A status that fails to parse is not caught here, unlike id and level above.
			rootNode.setStatus((Integer.parseInt((String)mainFrame.characterData.treeNodes.get(4))));
			treeModel.setRoot(rootNode);
			
			CharacterNode nextNode;
			CharacterNode act1 = null;
			CharacterNode child = null;
			// Every record, the root's included, fills four keys, so the loop runs from record 1
			// to size/4 - 1; a root with three records below it gives size 16, so indexes 1 to 3
			// read keys 11 through 34.
			for (int index = 1; index < mainFrame.characterData.treeNodes.size()/4; index++)
			{
				// The four keys of each record are read in order as name, id, level and status,
				// with the last three parsed from their stored strings.
				nextNode = new CharacterNode((String)mainFrame.characterData.treeNodes.get(index*10 + 1),(Integer.parseInt((String)mainFrame.characterData.treeNodes.get(index*10+2))),(Integer.parseInt((String)mainFrame.characterData.treeNodes.get(index*10+3))),(Integer.parseInt((String)mainFrame.characterData.treeNodes.get(index*10+4))));
				// A level 2 record goes under the root and becomes the new act1, a level 3 record
				// goes under the latest act1 and becomes child, and a level 4 record goes under
				// the latest child; records with any other level are skipped.
				if (nextNode.getLevel() == 2)
				{
					act1 = nextNode;
					treeModel.insertNodeInto(nextNode, rootNode, rootNode.getChildCount());
				}
				else if (nextNode.getLevel() == 3)
				{
					child = nextNode;
					treeModel.insertNodeInto(nextNode, act1, act1.getChildCount());
				}
				else if (nextNode.getLevel() == 4)
				{
					treeModel.insertNodeInto(nextNode, child, child.getChildCount());
				}
			}
                // Reinstalls the same model, after which expandAll opens every row.
                this.setModel(treeModel);
			this.expandAll();
		}
    }
       
    public final void resetTree()
    {
        // Replacing the root drops the whole old subtree from the model at once.
        CharacterNode aNode = new CharacterNode("Story Title");
        treeModel.setRoot(aNode);
        // The id counter restarts at 0 so the nodes built next get ids from the start again. The
        // new root (id 0) becomes the current node and the current note is saved as its note.
        mainFrame.characterData.setNodeIdCounter(0);
        mainFrame.characterData.currentNodeId = 0;
        mainFrame.characterData.saveCurrentNote();
        // With a childless root, recordNodes writes only keys 1 to 4 and leaves nodeCount as it
        // was; while updating is true it writes nothing at all.
        recordNodes(getRootNode(),1);
    }
    
    /**
     * Returns the node's name only over rows cut off at the right edge; the null returned
     * elsewhere means fully visible rows show no tooltip.
     */
    public final String getToolTipText(MouseEvent event)
    {
        String tip = null;
        TreePath path = this.getPathForLocation(event.getX(), event.getY());
        if ((path != null) && (this.isPathClipped(path)))
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            tip = node.toString();
        }
        return tip;
    }

    /**
     * Places the tooltip over the clipped row's text rather than at the pointer, and returns null,
     * the default placement, for rows that are not clipped.
     */
    public final Point getToolTipLocation(MouseEvent event)
    {
        Point location = null;
        
        TreePath path = this.getPathForLocation(event.getX(), event.getY());
        if ((path != null) && (this.isPathClipped(path)))
        {
            DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer)this.getCellRenderer();
            Object treeNode = path.getLastPathComponent();
            // Only the icon and the icon-text gap of the returned label are used, to find where
            // the text starts.
            Component component = renderer.getTreeCellRendererComponent(this, treeNode, false, false, false, 0, false);
            if (component instanceof JLabel)
            {
                JLabel label = (JLabel)component;
                
                int offset = (label.getIcon() == null) ? 0 : label.getIcon().getIconWidth();
                Rectangle pathBounds = this.getPathBounds(path);
                // Example: path bounds at x 40, a 16-pixel icon and a gap of 4 put the tip at x
                // 60, level with the row's top.
                location = new Point(pathBounds.x + offset + label.getIconTextGap(), pathBounds.y);
            }
        }
        
        return location;
    }
    
    private boolean isPathClipped(TreePath path)
    {
        Rectangle pathRect = this.getPathBounds(path);
        Rectangle visibleRect = this.getVisibleRect();

        // A row counts as clipped when its right edge passes the visible area's right edge. With
        // the view at x 0 and 200 wide, x of 40 and a row width of 170, 200 - 40 = 160 is less
        // than 170, so the row is clipped.
        if ((visibleRect.x + visibleRect.width - pathRect.x) >= pathRect.width)
            return false;
        else
            return true;
    }
	
	public final void expandAll()
	{
		// Row 0 is the root, which is shown; it is collapsed and expanded again before the loop
		// walks the rows beneath it.
		this.collapseRow(0);
		this.expandRow(0);
		// Rows are expanded from the top down, and the row count is read again on every pass, so
		// the rows an expansion inserts below are expanded too.
		for (int i = 1; i < this.getRowCount(); i++)
		{
			this.expandRow(i);
		}
	}
	
	public final void buildStoryStructure(boolean condensed)
	{
		// Starts from empty treeNodes, nodeNotes and note text, so no record or note of the old
		// outline survives the rebuild.
		mainFrame.characterData.treeNodes.clear();
		mainFrame.characterData.nodeNotes.clear();
		mainFrame.characterData.noteText = "";
		CharacterNode aNode;
		CharacterNode childNode;
		String name1 = "";
		String name2 = "";
		String name3 = "";
		String name4 = "";
		String name5 = "";
		String name6 = "";
		String name7 = "";
		String name8 = "";
		mainFrame.refreshStoryPanel();
		
		// Must come before any node is built, since it installs the root that every section and
		// plot point is added to.
		resetTree();
		// 3 Acts names sections 1, 3, 5 and 7; 4 Acts then renames 5 and 7 to Act Three and Act
		// Four; 8 Sequences names all eight; any other structureType leaves every name empty, so
		// every plot point goes directly under the root.
		if ((mainFrame.characterData.structureType.compareTo("3 Acts") == 0) || (mainFrame.characterData.structureType.compareTo("4 Acts") == 0))
		{
			name1 = "Act One";
			name3 = "Act Two";
			name5 = "Act Two (Continued)";
			name7 = "Act Three";
		}
		if (mainFrame.characterData.structureType.compareTo("4 Acts") == 0)
		{
			name5 = "Act Three";
			name7 = "Act Four";
		}
		if (mainFrame.characterData.structureType.compareTo("8 Sequences") == 0)
		{
			name1 = "Sequence One";
			name2 = "Sequence Two";
			name3 = "Sequence Three";
			name4 = "Sequence Four";
			name5 = "Sequence Five";
			name6 = "Sequence Six";
			name7 = "Sequence Seven";
			name8 = "Sequence Eight";
		}
		
		//a section node is added only where the structure names one; plot points go under the current section
		if (name1.equals(""))
		{
		    aNode = getRootNode();
		}
		else
		{
		    aNode = new CharacterNode(name1,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			// nodeNotes is keyed by the node's id, which nextNodeId gave it.
			// selectionChanged and deleteNode look notes up by the same value.
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		// condensed drops the scene-count nodes and uses short plot point names; each plot point's
		// note starts as the matching pointNText, and every other node gets an empty note.
		if (!condensed)
		{
			childNode = new CharacterNode("Opening Scene",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Set Up",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point1Text);
		}
		else
		{
			childNode = new CharacterNode("Set Up: 3-4 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point1Text);
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Catalyst",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point2Text);
		}
		else
		{
			childNode = new CharacterNode("Catalyst: 2-3 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point2Text);
		}
		
		// An empty name adds no section, so the following nodes keep going under the previous one;
		// under 3 Acts, Deal with Catalyst and First Turning Point stay in Act One.
		if (!name2.equals(""))
		{
			aNode = new CharacterNode(name2,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (!condensed)
		{
			childNode = new CharacterNode("Deal with Catalyst: 1-3 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("First Turning Point",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point3Text);
		}
		else
		{
			childNode = new CharacterNode("First Turning Point: 1-2 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point3Text);
		}
		
		if (!name3.equals(""))
		{
			aNode = new CharacterNode(name3,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (!condensed)
		{
			childNode = new CharacterNode("Hero Begins Journey: 3-4 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Post Turn",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point4Text);
		}
		else
		{
			childNode = new CharacterNode("Post Turn: 1-2 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point4Text);
		}
		
		if (!name4.equals(""))
		{
			aNode = new CharacterNode(name4,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (!condensed)
		{
			childNode = new CharacterNode("Advance on Goal: 3-4 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Mid-Point",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point5Text);
		}
		else
		{
			childNode = new CharacterNode("Mid-Point: 1-2 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point5Text);
		}
		
		// Only these two names create a section here, so under 3 Acts the name Act Two (Continued)
		// is never added and the Post Mid-Point group stays under Act Two.
		if (name5.equals("Act Three") || (name5.equals("Sequence Five")))
		{
			aNode = new CharacterNode(name5,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (!condensed)
		{
			childNode = new CharacterNode("Fight with Intensity: 3-4 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Post Mid-Point",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point6Text);
		}
		else
		{
			childNode = new CharacterNode("Post Mid-Point: 1-2 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point6Text);
		}
		
		if (!name6.equals(""))
		{
			aNode = new CharacterNode(name6,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (!condensed)
		{
			childNode = new CharacterNode("Hero Feel Effects: 3-4 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Second Turning Point",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point7Text);
		}
		else
		{
			childNode = new CharacterNode("Second Turning Point: 1-3 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point7Text);
		}
		
		if (!name7.equals(""))
		{
			aNode = new CharacterNode(name7,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (!condensed)
		{
			childNode = new CharacterNode("The Fight Continues: 3-4 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Pre-Climax",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point8Text);
		}
		else
		{
			childNode = new CharacterNode("Pre-Climax: 1-2 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point8Text);
		}
		
		if (!name8.equals(""))
		{
			aNode = new CharacterNode(name8,mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		if (condensed)
		{
			childNode = new CharacterNode("Climax",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point9Text);
		}
		else
		{
			childNode = new CharacterNode("Climax: 3-7 Scenes",mainFrame.characterData.nextNodeId(),0,0);
			treeModel.insertNodeInto(childNode, aNode, aNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(childNode.getId(),mainFrame.characterData.point9Text);
		}
		
		//LAST FILL IN VALUES AND EXPAND
		expandAll();
		// updating is lowered so the final recordNodes is not skipped, and nodeCount restarts at 0
		// so the records begin at key 11.
		updating = false;
		nodeCount = 0;
		recordNodes(getRootNode(), 1);
		mainFrame.characterData.modified = true;
	}
	
	/**
	 * Builds a fixed outline of Act One to Act Three, each holding three Scene nodes with empty
	 * notes; the 12 nodes below the root become records 1 to 12, keys 11 to 124.
	 */
	public final void buildThreeActStructure()
	{
		mainFrame.characterData.treeNodes.clear();
		mainFrame.characterData.nodeNotes.clear();
		mainFrame.characterData.noteText = "";
		CharacterNode aNode;
		CharacterNode underNode;
		mainFrame.refreshStoryPanel();
		
		resetTree();
		
		//act one
		aNode = new CharacterNode("Act One", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		// underNode holds the current act while aNode is reused for each of its scenes.
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		//act two
		aNode = new CharacterNode("Act Two", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		//act three
		aNode = new CharacterNode("Act Three", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		
		//LAST FILL IN VALUES AND EXPAND
		updating = false;
		// Records are written with updating lowered and nodeCount at 0, and the rows are expanded
		// afterwards.
		nodeCount = 0;
		recordNodes(getRootNode(), 1);
		expandAll();
		mainFrame.characterData.modified = true;
	}
	
	/**
	 * Same pattern as the three-act build plus Act Four: 16 nodes below the root, written as
	 * records 1 to 16 at keys 11 to 164.
	 */
	public final void buildFourActStructure()
	{
		mainFrame.characterData.treeNodes.clear();
		mainFrame.characterData.nodeNotes.clear();
		mainFrame.characterData.noteText = "";
		CharacterNode aNode;
		CharacterNode underNode;
		mainFrame.refreshStoryPanel();
		
		resetTree();
		
		//act one
		aNode = new CharacterNode("Act One", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		//act two
		aNode = new CharacterNode("Act Two", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		//act three
		aNode = new CharacterNode("Act Three", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		//act four
		aNode = new CharacterNode("Act Four", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		underNode = aNode;
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
		treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
		mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		
		//LAST FILL IN VALUES AND EXPAND
		updating = false;
		nodeCount = 0;
		recordNodes(getRootNode(), 1);
		expandAll();
		mainFrame.characterData.modified = true;
	}
	
	/**
	 * Since j runs from 1 to 10, this builds ten sections named Sequence 1 to Sequence 10, each
	 * with three Scene nodes; the 40 nodes put the last record at keys 401 to 404.
	 */
	public final void buildSequenceStructure()
	{
		mainFrame.characterData.treeNodes.clear();
		mainFrame.characterData.nodeNotes.clear();
		mainFrame.characterData.noteText = "";
		CharacterNode aNode;
		CharacterNode underNode;
		String sequenceName = "Sequence ";
		mainFrame.refreshStoryPanel();
		
		resetTree();
		
		for (int j = 1; j < 11; j++)
		{
			aNode = new CharacterNode(sequenceName + j, mainFrame.characterData.nextNodeId(), 0, 0);
			treeModel.insertNodeInto(aNode, getRootNode(), getRootNode().getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
			underNode = aNode;
			aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
			treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
			aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
			treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
			aNode = new CharacterNode("Scene", mainFrame.characterData.nextNodeId(), 0, 0);
			treeModel.insertNodeInto(aNode, underNode, underNode.getChildCount());
			mainFrame.characterData.nodeNotes.put(aNode.getId(),"");
		}
		
		//LAST FILL IN VALUES AND EXPAND
		updating = false;
		nodeCount = 0;
		recordNodes(getRootNode(), 1);
		expandAll();
		mainFrame.characterData.modified = true;
	}
	
	//makes the newly selected node the current one
	static void selectionChanged(StoryOutlineTree tree)
	{
		// updating stays raised while the notes are swapped, so recordNodes writes nothing during
		// the change.
		tree.updating = true;
		TreePath selectionPath = tree.getSelectionPath();
		if (selectionPath != null)
		{
			tree.selectedNode = (CharacterNode)selectionPath.getLastPathComponent();
			// The old note is saved while currentNodeId still names the previous node, and only
			// then is the id switched and the new node's note loaded.
			tree.mainFrame.characterData.saveCurrentNote();
			tree.mainFrame.characterData.currentNodeId = tree.selectedNode.getId();
			tree.mainFrame.characterData.loadCurrentNote();
			tree.mainFrame.refreshStoryPanel();
			tree.updating = false;
		}
	}
	
	//shows the popup menu on a right click over a node
	static void showPopupMenu(StoryOutlineTree tree, MouseEvent event)
	{
		TreePath path;
		// Only a right-button press over a row opens the menu; path is assigned inside the test,
		// so it has been checked for null before it is used.
		if ((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0
				&& (path = tree.getPathForLocation(event.getX(), event.getY())) != null)
		{
			if (tree.editing)
			{
				// An open edit is stopped first, so its text is accepted before the selection
				// moves.
				tree.getCellEditor().stopCellEditing();
			}
			// The row under the pointer is selected, so menu actions that work on the selection
			// reach the clicked node.
			tree.setSelectionPath(path);
			JPopupMenu popupMenu = CharacterNode.getPopupMenu();
			popupMenu.show(event.getComponent(), event.getX(), event.getY());
		}
	}
	
	//adds a child unless the node is already three levels below the root
	static void addChildNode(StoryOutlineTree tree, CharacterNode node)
	{
		// The test passes for the root and for nodes one or two levels below it; a node with a
		// great-grandparent is at the fourth level and gets no child.
		if (node.getParent() == null || node.getParent().getParent() == null
				|| node.getParent().getParent().getParent() == null)
		{
			// The new node is appended last, scrolled into view, given an empty note under its id,
			// and opened for editing so it can be renamed at once.
			CharacterNode newNode = new CharacterNode("New Item", tree.mainFrame.characterData.nextNodeId(), 0, 0);
			tree.treeModel.insertNodeInto(newNode, node, node.getChildCount());
			tree.scrollPathToVisible(new TreePath(newNode.getPath()));
			tree.mainFrame.characterData.nodeNotes.put(newNode.getId(), "");
			tree.startEditingAtPath(new TreePath(newNode.getPath()));
		}
	}
	
	/**
	 * Asks for confirmation, then removes the node and its subtree, selects the parent, drops
	 * their notes and rewrites treeNodes.
	 */
	static void deleteNode(StoryOutlineTree tree, CharacterNode node)
	{
		CharacterNode parent = (CharacterNode)node.getParent();
		// Only the root has no parent, and deleting it is refused with a beep.
		if (parent == null)
		{
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		int answer = JOptionPane.showConfirmDialog(null,
				"Are you sure?  If you select Yes \nyou will remove this item permanently.", "Confirm Deletion",
				JOptionPane.YES_NO_OPTION);
		if (answer == JOptionPane.YES_OPTION)
		{
			// The index is read before removal, because nodesWereRemoved needs the position the
			// node held.
			int index = parent.getIndex(node);
			node.removeFromParent();
			// removeFromParent edits the nodes directly, so the model's listeners and the tree
			// view are told about the removal here.
			tree.treeModel.nodesWereRemoved(parent, new int[]{index}, new Object[]{node});
			tree.setSelectionPath(new TreePath(parent.getPath()));
			// Notes are removed for the node and everything below it, after the selection change
			// above has saved the deleted node's note.
			tree.mainFrame.characterData.removeNote(node.getId());
			for (Enumeration e = node.depthFirstEnumeration(); e.hasMoreElements();)
			{
				tree.mainFrame.characterData.removeNote(((CharacterNode)e.nextElement()).getId());
			}
			// treeNodes is rebuilt from scratch; recordNodes writes only the keys it reaches, so
			// the deleted records would otherwise stay behind.
			tree.mainFrame.characterData.treeNodes.clear();
			tree.nodeCount = 0;
			tree.recordNodes(tree.getRootNode(), 1);
		}
	}
	
	//moves the selected node one place up (-1) or down (1) among its siblings
	static void moveNode(StoryOutlineTree tree, int offset)
	{
		CharacterNode node = (CharacterNode)tree.getLastSelectedPathComponent();
		if (offset == -1 && node.getPreviousSibling() == null)
		{
			System.out.println("Node already at start of section, can't move up");
			return;
		}
		if (offset == 1 && node.getNextSibling() == null)
		{
			System.out.println("Node already at end of section, can't move down");
			return;
		}
		if (offset != 1 && offset != -1)
		{
			System.out.println("Can't move node more than one place");
			return;
		}
		CharacterNode parent = (CharacterNode)node.getParent();
		// Example: moving down from index 1 gives 2, and after removal the old index-2 sibling
		// sits at 1, so inserting at 2 puts the node just after it; moving up from 2 gives 1,
		// ahead of the former index-1 sibling.
		int newIndex = tree.treeModel.getIndexOfChild(parent, node) + offset;
		tree.treeModel.removeNodeFromParent(node);
		tree.treeModel.insertNodeInto(node, parent, newIndex);
		TreePath path = new TreePath(node.getPath());
		tree.scrollPathToVisible(path);
		tree.setSelectionPath(path);
		// The reorder changes record numbers, so treeNodes is rebuilt in the new order.
		tree.mainFrame.characterData.treeNodes.clear();
		tree.nodeCount = 0;
		tree.recordNodes(tree.getRootNode(), 1);
	}
}
