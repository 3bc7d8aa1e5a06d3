/*
 * Callback for a viewability tracker's results: the ad's visibility flips, a tracked view turns
 * viewable, or a check fails with its cause.
 */
package unnamed;

/**
 * Told what an ad's viewability tracker found: visibility changes of the ad, a tracked view that
 * became viewable, or a check that failed.
 */
public interface ViewabilityListener {
    void onVisibilityChanged(boolean visible);

    void onViewable(TrackedView view);

    void onViewabilityFailed(TrackedView view, TrackerFailure failure);
}
