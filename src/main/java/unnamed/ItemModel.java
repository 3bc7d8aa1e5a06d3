package unnamed;

/**
 * The player (copy A) whose events the analytics listeners receive.
 */
public interface ItemModel {
}
