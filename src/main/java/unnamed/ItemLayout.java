/*
 * Holds one item's position, whether it can take focus, and its height, which is the only field
 * that can change after construction.
 */
package unnamed;

public final class ItemLayout {
    public final int index;
    public final boolean focusable;
    public int height;

    public ItemLayout(int index, boolean focusable, int height)
    {
        this.index = index;
        this.focusable = focusable;
        this.height = height;
    }
}
