/*
 * Two callbacks, one when a load starts and one when it ends.
 */
package unnamed;

/**
 * Told when an image view starts and stops loading its image, on the UI thread, so the listener
 * can show and hide its progress.
 */
public interface ImageLoadListener {
    void onImageLoadStarted();

    void onImageLoadFinished();
}
