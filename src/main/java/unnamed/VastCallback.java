/*
 * Two callbacks a mediation adapter gets about a VAST ad: expiry and load failure.
 */
package unnamed;

/**
 * Outcome of a VAST ad request as the mediation adapter sees it.
 */
public interface VastCallback {
    /** The loaded ad may no longer be shown. */
    void onAdExpired();

    void onLoadFailed(MediationError error);
}
