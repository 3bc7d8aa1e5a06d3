package unnamed;

/**
 * The player (copy B) whose events the analytics listeners receive.
 */
public interface PlayerB {
}
