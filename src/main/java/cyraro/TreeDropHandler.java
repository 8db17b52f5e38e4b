package cyraro;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.Timer;
import javax.swing.tree.TreePath;

/**
 * This is the handler for the JTree to handle any drop events that occur on it. <br>
 * 
 * @see DropTargetListener
 */
final class TreeDropHandler implements DropTargetListener {
	/**
	 * The CTree this class is a DropTargetListener for.
	 */
	final CTree tree;
	/**
	 * The tree path currently closest to the drag location.
	 */
	TreePath dropPath;
	/**
	 * The Timer used to auto-expand a node if the mouse hovers over it long
	 * enough.
	 */
	private Timer expandTimer;
	/**
	 * The point we're currently located at.
	 */
	private Point lastPoint;
	/**
	 * The current change in horizontal drag position.
	 */
	int dragDeltaX;
	
	/**
	 * The line area used to draw the drop position indicator.
	 */
	private Rectangle2D imageBounds, lineBounds;
	/**
	 * The color of the drop position indicator.
	 */
	private Color lineColor;
	/**
	 * The image that indicates a drag is to increase the selected node item.
	 */
	private BufferedImage rightArrowImage;
	/**
	 * The image that indicates a drag is to decrease the selected node item.
	 */
	private BufferedImage leftArrowImage;

	/**
	 * The default constructor.
	 * 
	 * @param owner
	 *            the tree that is a part of a DropTarget
	 */
	public TreeDropHandler(final CTree owner) {
		// The arrow images and the translucent line color are built once here so that dragOver,
		// which runs on every mouse move, only has to draw them.
		super();
		this.tree = owner;
		this.dropPath = null;
		this.lineBounds = new Rectangle2D.Float();
		this.imageBounds = new Rectangle2D.Float();
		this.lastPoint = new Point();
		this.dragDeltaX = 0;
        // The third argument picks the arrow direction; 3 is used for the right arrow and 2 for
        // the left one.
        this.rightArrowImage = new ArrowImage(15, 15, 3);
        this.leftArrowImage = new ArrowImage(15, 15, 2);
		final Color c = SystemColor.controlShadow;
		// An alpha of 64 out of 255 makes the drop line about a quarter opaque, so the rows under
		// it stay readable.
		this.lineColor = new Color(c.getRed(), c.getGreen(), c.getBlue(), 64);
		// The timer fires once, 1000 ms after the pointer settles on a new path; dragOver restarts
		// it each time the closest path changes.
		this.expandTimer = new Timer(1000, new ToggleNodeListener(this, owner));
		this.expandTimer.setRepeats(false);
	}

	/**
	 * Check to see if the given event's Drop Action (the types of Drag Actions
	 * that the source is willing to accept) is supported by this DropTarget,
	 * and is of type TreePathTransferable, the only one we can accept for this
	 * application.
	 * 
	 * @param event
	 *            the event fired when a mouse drag enters a valid drop position
	 *            on the JTree CTree
	 */
	@Override
	public void dragEnter(final DropTargetDragEvent event) {
		//If the event drag action isn't acceptable or the flavor isn't
		//supported, reject the drag.
		if (!canAcceptDrop(event)) {
			event.rejectDrag();
			return;
		}
		// Accepting with the event's own action keeps a copy a copy and a move a move, rather than
		// forcing one of them.
		event.acceptDrag(event.getDropAction());
	}

	/**
	 * If we're not using an imagining drag/drop window built into the system,
	 * then we need to repaint the CTree in order to get rid of the Drop Position
	 * Indicator line.
	 */
	@Override
	public void dragExit(final DropTargetEvent event) {
		// Only the area of our own drag image and drop line is repainted; when the system draws
		// the drag image, only the line remains on screen.
		if (!DragSource.isDragImageSupported())
			this.tree.repaint(this.imageBounds.getBounds());
	}

	/**
	 * This is called when a mouse drag motions over this DropTarget. This not
	 * only repaints the CTree to get rid of an old Drop Position Indicator
	 * line, but determines where a new one needs to be drawn on the CTree
	 * component, and redraws it. In addition, if the system does not provide
	 * a drag image, this method draws the tree's own drag image at the
	 * current location.
	 */
	@Override
	public void dragOver(final DropTargetDragEvent event) {
		final Point newPoint = event.getLocation();
		//If we haven't moved, just return.
		if (newPoint.equals(this.lastPoint))
			return;
		
        //Determine the current drag direction.
        final int deltaX = newPoint.x - this.lastPoint.x;
        // A change in horizontal direction resets the running total, so the arrows respond to the
        // current sweep and not the whole drag.
        if (this.dragDeltaX > 0 && deltaX < 0 || this.dragDeltaX < 0 && deltaX > 0)
        	this.dragDeltaX = 0;
        //Do our math to find the distance between the old location (lastPoint)
        //and where we're at now (newPoint).
        this.dragDeltaX += deltaX;
        // The point is stored before anything is drawn, so a repeated event at the same location
        // returns early above and draws nothing.
        this.lastPoint = newPoint;
        // This draws straight onto the component's graphics, outside paint, so every earlier mark
        // must be erased by repainting its bounds first.
        final Graphics2D g2 = (Graphics2D)this.tree.getGraphics();

		//If the system doesn't support a drag/drop image builtin, try to
		//use one we create.
		if (!DragSource.isDragImageSupported()) {
			// paintImmediately, not repaint, is used so the old image is cleared before the new
			// one is drawn; a deferred repaint could erase the new image.
			this.tree.paintImmediately(this.imageBounds.getBounds());
			//Position the drag image relative to the mouse location.
			this.imageBounds.setRect(newPoint.x - this.tree.dragOffset.x,
					newPoint.y - this.tree.dragOffset.y, this.tree.dragImage.getWidth(),
					this.tree.dragImage.getHeight());
			g2.drawImage(this.tree.dragImage, AffineTransform.getTranslateInstance(
					this.imageBounds.getX(), this.imageBounds.getY()), null);
		}
		//Otherwise only clear the old drop position line.
		else
			this.tree.paintImmediately(this.lineBounds.getBounds());

		// The closest path is used so that dropping in empty space below the last row still yields
		// a target row.
		final TreePath dropTargetPath = this.tree.getClosestPathForLocation(
				newPoint.x, newPoint.y);
		//If we're currently hovering over a different path, use that one and
		//reset the Timer that tracks how long we're over it.
		if (dropTargetPath != this.dropPath) {
			this.dragDeltaX = 0;
			this.dropPath = dropTargetPath;
			this.expandTimer.restart();
		}
		//Draw the Drop Position Indicator Line.
		final Rectangle pathBounds = this.tree.getPathBounds(dropTargetPath);
		// The 2 pixel line spans the full tree width just under the target row; a row at y 40 and
		// 18 high gives a line at y 58.
		this.lineBounds.setRect(0, pathBounds.y + (int) pathBounds.getHeight(),
				this.tree.getWidth(), 2);
		g2.setColor(this.lineColor);
		g2.fill(this.lineBounds);
		
        //Draw the appropriate Drag Direction Indicator if a drag
        //has moved far enough horizontally.
        if (this.dragDeltaX > 20)
        	g2.drawImage(this.rightArrowImage, AffineTransform.
        			getTranslateInstance(
        					newPoint.x - this.tree.dragOffset.x,
        					newPoint.y - this.tree.dragOffset.y), null);
        else if (this.dragDeltaX < -20)
        	g2.drawImage(this.leftArrowImage, AffineTransform.
        			getTranslateInstance(
        					newPoint.x - this.tree.dragOffset.x,
        					newPoint.y - this.tree.dragOffset.y), null);


        //Now that all drawing has been done, set the old bounds to be the union 
        //of the old bounds and the bounds of the drop position line.
		this.imageBounds = this.imageBounds.createUnion(this.lineBounds);
	}

	/**
	 * Same functionality as dragEnter's rejection/acception code.
	 */
	@Override
	public void dropActionChanged(final DropTargetDragEvent event) {
		if (!canAcceptDrop(event)) {
			event.rejectDrag();
			return;
		}
		event.acceptDrag(event.getDropAction());
	}

	/**
	 * When a drop finally occurs, if we can accept that drop (based on
	 * support of Drop Action and Data Flavor), handle that event.
	 */
	@Override
	public void drop(final DropTargetDropEvent event) {
		// The timer is stopped first so a node does not expand or collapse after the drop has been
		// handled.
		this.expandTimer.stop();
		// Only copy or move drops are taken; a link drop alone is rejected.
		final int acceptableAction = DnDConstants.ACTION_COPY_OR_MOVE;
		//If the drop action isn't supported...
		if ((event.getDropAction() & acceptableAction) == 0
				//Or if the path flavor isn't supported...
				|| !event.isDataFlavorSupported(TreePathTransferable.
						treePathFlavor)) {
			//Reject the drop...
			event.rejectDrop();
			//And drop us.
			return;
		}

		// A drop must be accepted before getTransferable and getTransferData are called.
		event.acceptDrop(event.getDropAction());

		final Transferable transferable = event.getTransferable();

		//Each provided data flavor will be looked at to see what
		//it is...
		final DataFlavor[] flavors = transferable.getTransferDataFlavors();
		// With no local object flavor the loop ends at once and the drop is still reported as
		// successful.
		for (int i = 0; i < flavors.length; i++) {
			final DataFlavor df = flavors[i];
			//Only local JVM object references are handled. If
			//it isn't of this type, move on.
			if (!df.isMimeTypeEqual(DataFlavor.javaJVMLocalObjectMimeType))
				continue;

			//Attempt to retrieve its data from the transferable.
			try {
				//Retrieve the data at the given path.
				final Point loc = event.getLocation();
				final TreePath destinationPath = this.tree.
						getClosestPathForLocation(loc.x, loc.y);
				final TreePath path = (TreePath) transferable.
						getTransferData(df);
				System.out.println("DROPPING: "
						+ path.getLastPathComponent());
				this.tree.getModel();
			} catch (final UnsupportedFlavorException ufe) {
				System.out.println(ufe);
				// Each failure reports dropComplete(false) and returns, so dropComplete is called
				// exactly once per drop.
				event.dropComplete(false);
				return;
			} catch (final IOException ioe) {
				System.out.println(ioe);
				event.dropComplete(false);
				return;
			}
			//Stop after the first flavor that was handled successfully.
			break;
		}
		//Notify the dropper of our success.
		event.dropComplete(true);
	}

	/*
	 * This method checks to see whether the given DropTargetDragEvent is valid.
	 * If the Action is of the correct type (ACTION_COPY or ACTION_MOVE) and the
	 * Data Flavor is supported by this DropTarget, we are in a valid drop
	 * position.
	 * 
	 * @param event The event initiated by a DragSource that we're checking to see is valid.
	 * @return true if the drop type is ACTION_COPY or ACTION_MOVE and the
	 * Data Flavor supported, else false
	 */
	private static boolean canAcceptDrop(final DropTargetDragEvent event) {
		// Shared by dragEnter and dropActionChanged so both apply the same action and flavor test.
		if ((event.getDropAction() & (DnDConstants.ACTION_COPY_OR_MOVE))
				== 0)
			return false;
		if (!event.isDataFlavorSupported(
				TreePathTransferable.treePathFlavor))
			return false;
		return true;
	}

	/**
	 * Resets the accumulated horizontal drag distance of the given handler.
	 */
	static int access$000(final TreeDropHandler handler, final int value) {
		// The value argument is ignored; the total always becomes 0 and 0 is returned.
		handler.dragDeltaX = 0;
		return 0;
	}
}
