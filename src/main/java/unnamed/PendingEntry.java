package unnamed;

/**
 * An ad kept in a registry of ads that have loaded but not been claimed yet.
 */
public interface PendingEntry {
}
