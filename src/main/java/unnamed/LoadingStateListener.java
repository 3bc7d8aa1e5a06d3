/*
 * Defines the two calls a screen part gets when it starts and ends waiting for its data.
 */
package unnamed;

/**
 * Told when a screen part starts and ends waiting for its data, to swap a progress view for the
 * content.
 */
public interface LoadingStateListener {
    void onLoadingStarted();

    void onLoadingFinished();
}
