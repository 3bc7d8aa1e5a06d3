package unnamed;

/**
 * Mutable holder for a name with a count and a limit.
 */
public final class ItemInfo {
    public int count;
    public int limit;
    public String name;

    public ItemInfo() {
    }
}
