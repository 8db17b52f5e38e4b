/*
 * Serves five fixed strings to a Swing list; the array is never changed, so no change events are
 * fired.
 */
package app.ui;

import javax.swing.AbstractListModel;

final class SampleListModel
extends AbstractListModel {
	// Properties
	private String[] items = {
			"Item 1", "Item 2", "Item 3",
			"Item 4", "Item 5"};

	// Methods
	public final int getSize() {
		return items.length;
	}

	public final Object getElementAt(int index) {
		// There is no bounds check: an index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
		return items[index];
	}

}
