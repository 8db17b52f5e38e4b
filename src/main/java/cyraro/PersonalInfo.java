package cyraro;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;
import java.util.Vector;

/**
 * The <code>PersonalInfo</code> class represents a named node of personal
 * information that can be transferred by drag and drop.
 * 
 */
public class PersonalInfo implements Transferable, Serializable {
	/**
	 * The DataFlavor for PersonalInfo objects.
	 */
	public static final DataFlavor flavor = new DataFlavor(PersonalInfo.class,
			"Personal Information");
	/**
	 * The DataFlavor we accept.
	 */
	private static DataFlavor[] supportedFlavors = { flavor };
	/**
	 * The name of this PersonalInfo object.
	 */
	private String name;
	/**
	 * Whether this object is enabled.
	 */
	private boolean enabled;
	/**
	 * This object's parent object (folder)
	 */
	private PersonalInfo parent;
	/**
	 * The children of this object (if any)
	 */
	private Vector children;

	/**
	 * The constructor for creating a PersonalInfo with some initial data.
	 * 
	 * @param name
	 *            the text of the node
	 * @param enabled
	 *            whether the node is enabled
	 */
	public PersonalInfo(final String name, final boolean enabled) {
		// The fields are set to defaults before the arguments, so the arguments are the final
		// values.
		super();
		this.name = null;
		this.enabled = true;
		this.parent = null;
		this.children = null;
		this.children = new Vector();
		this.name = name;
		this.enabled = enabled;
	}

	public final boolean isEnabled() {
		return this.enabled == true;
	}

	public final void addChild(final PersonalInfo child) {
		// Only the child's parent link is changed; a child added to a second parent stays in the
		// first parent's list.
		child.parent = this;
		this.children.add(child);
	}

	public final void removeChild(final PersonalInfo child) {
		child.parent = null;
		// Removal uses equals, which this class does not override, so only the same instance is
		// removed.
		this.children.remove(child);
	}

	/**
	 * The copy keeps the name and enabled flag only; it has no parent and no children.
	 */
	public Object clone() {
		return new PersonalInfo(this.name, this.enabled);
	}

	public final String toString() {
		return this.name;
	}

	/**
	 * Checks to see if a DataFlavor is supported by this class.
	 * 
	 * @param flavor
	 *            a DataFlavor to check
	 * @return true if the flavors match.
	 */
	public boolean isDataFlavorSupported(final DataFlavor flavor) {
		// A null flavor argument throws NullPointerException here.
		return flavor.equals(PersonalInfo.flavor);
	}

	/**
	 * Returns the data of this object in the desired DataFlavor.
	 * 
	 * @param flavor
	 *            the flavor to return the data in, if possible
	 * @throws UnsupportedFlavorException
	 *             if the requested flavor isn't what this class supports
	 */
	public Object getTransferData(final DataFlavor flavor)
			throws UnsupportedFlavorException {
		if (flavor.equals(PersonalInfo.flavor))
			return this;
		else
			throw new UnsupportedFlavorException(flavor);
	}

	/**
	 * This <code>Transferable</code> supports a single data flavor.
	 * 
	 * @return an array of the supported DataFlavors
	 */
	public DataFlavor[] getTransferDataFlavors() {
		// The shared static array is returned, so a caller that writes into it changes it for
		// every instance.
		return PersonalInfo.supportedFlavors;
	}
}
