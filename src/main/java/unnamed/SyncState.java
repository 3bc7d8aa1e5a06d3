/*
 * Keeps one process-wide flag together with the monitor that guards it; both are static, so every
 * caller in the process sees the same state.
 */
package unnamed;

/**
 * Whether the clock has been synchronised with the time server. Read and written under lock.
 */
public final class SyncState {
    public static final Object lock = new Object();
    /**
     * False until some code sets it while holding lock.
     */
    public static boolean initialized;

    private SyncState() {
    }
}
