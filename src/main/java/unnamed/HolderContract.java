package unnamed;

/**
 * Marks the holders an ad is shown with.
 */
public interface HolderContract {
}
