/*
 * Receiver interface for custom tabs session events. Implementations get plain values and bundles
 * that CallbackStub has already unpacked from the binder calls.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * What a custom tabs session reports to the app. CallbackStub calls each method on the main
 * thread, except extraCallbackWithResult, whose answer goes back to the browser at once.
 */
public interface BundleCallbacks {
    /** A navigation event of the tab (started, finished, failed, aborted, shown, hidden). */
    void onNavigationEvent(int navigationEvent, Bundle extras);

    /** A browser-specific callback the app may not know. */
    void extraCallback(String callbackName, Bundle args);

    /** Like extraCallback, but the browser waits for the returned bundle, which may be null. */
    Bundle extraCallbackWithResult(String callbackName, Bundle args);

    void onMessageChannelReady(Bundle extras);

    /**
     * The message text arrives as the browser posted it, together with optional extras.
     */
    void onPostMessage(String message, Bundle extras);

    /** The result of validating the relation between the app and an origin. */
    void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras);

    /**
     * Height comes before width in the parameter list, so callers must not swap them.
     */
    void onActivityResized(int height, int width, Bundle extras);

    void onWarmupCompleted(Bundle extras);

    void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras);

    /**
     * Paired with onUnminimized; BundleCallbackTask sends every unrecognised kind here.
     */
    void onMinimized(Bundle extras);

    void onUnminimized(Bundle extras);
}
