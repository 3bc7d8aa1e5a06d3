/*
 * A single mutable reference, set and cleared by other code, with no locking of its own.
 */
package unnamed;

import io.bidmachine.iab.mraid.MraidView;

/**
 * Holds the view of a shown MRAID ad. When the ad is released the view is taken down on the main
 * thread (SceneHandler kind 27) and the reference dropped.
 */
public final class MraidAdHolder {
    public MraidView mraidView;
}
