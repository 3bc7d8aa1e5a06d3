package unnamed;

/**
 * An ad loading into an MRAID view (MraidAdEventHandler's handler). The load request's callback
 * (listener) hears the outcome once and is then let go, which is why callers treat it as
 * possibly null; the parent, which holds and shows the ad, hears when the ad cannot be rendered.
 */
public class LoadFailureHandler {

    /** The load request's callback; null once it has been told the outcome. */
    public ErrorCallback listener;
    public final RenderFailureListener parent;

    public LoadFailureHandler(RenderFailureListener parent, ErrorCallback listener) {
        this.parent = parent;
        this.listener = listener;
    }

    /** The ad could not be loaded: the request's callback hears it, once. */
    public void onLoadFailed(ErrorInfo error) {
        ErrorCallback callback = this.listener;
        this.listener = null;
        if (callback != null) {
            callback.onError(error);
        }
    }

    /** Told when a loaded ad fails to render (MraidAdEventHandler.onRenderFailed). */
    public interface RenderFailureListener {
        void onAdRenderFailed(LoadFailureHandler ad, ErrorInfo error);
    }
}
