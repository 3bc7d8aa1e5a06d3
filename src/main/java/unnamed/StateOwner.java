package unnamed;

/**
 * Owns state that can be saved and restored.
 */
public interface StateOwner {
}
