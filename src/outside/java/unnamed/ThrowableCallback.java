/*
 * Adds an error callback taking the failing throwable to its base interface.
 */
package unnamed;

public interface ThrowableCallback extends ThrowableCallbackBase {
    void onError(Throwable throwable);
}
