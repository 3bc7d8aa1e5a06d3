/*
 * Immutable record of how one VAST ad is shown: the target view, whether playback starts at once,
 * and the LoadMode for its media, all fixed at construction.
 */
package unnamed;

import io.bidmachine.iab.vast.activity.VastView;

/**
 * The showing of a VAST request's ad: the view it plays in, whether it plays as soon as the ad is
 * there, and how the request loads the media (cacheMode).
 */
public final class VastShowSession {
    public final VastView vastView;
    public final boolean showImmediately;
    public final LoadMode cacheMode;

    public VastShowSession(VastView vastView, boolean showImmediately, LoadMode cacheMode) {
        this.vastView = vastView;
        this.showImmediately = showImmediately;
        this.cacheMode = cacheMode;
    }
}
