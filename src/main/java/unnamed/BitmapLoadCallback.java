/*
 * Receives the outcome of one image load through one of its two methods.
 */
package unnamed;

/**
 * Result of loading an ad image: the Bitmap on success, the reason on failure.
 */
public interface BitmapLoadCallback {
    void onSuccess(Object result);

    void onError(AdLoadError error);
}
