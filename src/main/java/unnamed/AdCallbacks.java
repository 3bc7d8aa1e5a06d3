/*
 * A static, non-instantiable helper that feeds a value to a task inside a catch of Throwable, so
 * even errors are logged, not passed on.
 */
package unnamed;

/**
 * Runs ad callbacks so that a failing one cannot break the caller: a throwable is logged and
 * swallowed.
 */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static void runSafely(Object value, AdControllerTask task) {
        try {
            task.accept(value);
        } catch (Throwable t) {
            AdLog.log("AdCallbacks", "callback failed: %s", true, t);
        }
    }
}
