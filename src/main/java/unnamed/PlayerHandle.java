package unnamed;

/**
 * The player whose events a PlayerListener receives; listeners only compare or pass it on.
 */
public interface PlayerHandle {
}
