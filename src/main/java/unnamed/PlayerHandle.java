package unnamed;

/**
 * The player whose events a PlayerListener2 receives; listeners only compare or pass it on.
 */
public interface PlayerHandle {
}
