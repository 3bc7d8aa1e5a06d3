/*
 * Two-method callback: onError receives an ErrorInfo, and onSuccess receives an untyped result
 * that the caller must cast.
 */
package unnamed;

/**
 * Result of an ad request: the error it failed with, or the result it produced.
 */
public interface ErrorCallback {
    void onError(ErrorInfo error);

    void onSuccess(Object result);
}
