/*
 * List model serving five constant strings by index; the constructor keeps nothing from its owner
 * argument. An index outside 0 to 4 throws from the array access.
 */
package cyraro;

import javax.swing.AbstractListModel;

final class PlaceholderListModel extends AbstractListModel
{
    private String[] items = new String[]{"Item 1", "Item 2", "Item 3", "Item 4", "Item 5"};

    PlaceholderListModel(ColorSchemeDialog owner)
    {
    }

    @Override
    public final int getSize()
    {
        return this.items.length;
    }

    @Override
    public final Object getElementAt(int index)
    {
        return this.items[index];
    }
}
