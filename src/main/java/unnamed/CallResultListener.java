/*
 * One-method callback that the poster of a background call implements to receive its outcome.
 */
package unnamed;

/**
 * Takes the result of a call that ran in the background, on the thread of the handler it was
 * posted to; the result is null when the call failed.
 */
public interface CallResultListener {
    void onResult(Object result);
}
