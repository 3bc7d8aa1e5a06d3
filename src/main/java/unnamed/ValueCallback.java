/*
 * Callback interface whose five methods each take a single value, untyped except for the Throwable
 * of onError.
 */
package unnamed;

/**
 * Takes single values the ad and font code deliver: a result or failure, a value to dispatch, a
 * tracking error (null for unknown) and the user's answer to a consent request (Boolean).
 */
public interface ValueCallback {
    void onSuccess(Object value);

    void onError(Throwable error);

    void execute(Object value);

    void onTrackingError(Object error);

    void onConsentResult(Object allowed);
}
