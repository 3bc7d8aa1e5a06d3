package unnamed;

/**
 * Holds the view of a shown ad. When the ad is released the view is destroyed on the main thread
 * (SceneHandler kind 28) and the reference dropped.
 */
public final class AdViewHolder {
    /** A ManagedAdView while an ad is shown, else null. */
    public Object adView;
}
