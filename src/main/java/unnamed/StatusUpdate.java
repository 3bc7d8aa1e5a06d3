package unnamed;

/**
 * A progress report of a running task, as its listener receives it.
 */
public interface StatusUpdate {
}
