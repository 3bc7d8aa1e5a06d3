/*
 * Runnable that selects its action by kind.
 */
package unnamed;

/**
 * A step posted to the ad SDK's worker. Kind 0 tells its target (a CallbackTarget) to run its
 * configuration.
 */
public final class ConfigTask implements Runnable {
    public final Object target;
    public final int kind;

    public ConfigTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 throws IllegalStateException on the thread running the task; kind
        // 0 needs target to be a CallbackTarget, or the cast throws.
        if (kind != 0) {
            throw new IllegalStateException("Unknown config task kind " + kind);
        }
        ((CallbackTarget) target).onConfigure();
    }
}
