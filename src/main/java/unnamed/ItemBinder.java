package unnamed;

/**
 * Marks what a loaded ad is bound to for showing.
 */
public interface ItemBinder {
}
