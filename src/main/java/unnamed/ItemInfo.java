package unnamed;

/**
 * Mutable holder for a name with a count and a limit.
 */
public final class ItemInfo {
    public int count;
    public int limit;
    public String name;
    /** A chooser row: the action's view id, its icon and its text. */
    public int id;
    public int iconResId;
    public String title;

    public ItemInfo() {
    }
}
