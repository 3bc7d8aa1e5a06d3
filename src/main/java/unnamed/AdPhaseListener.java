/*
 * A pair of callbacks for a phase's outcome; a failure comes with its AdLoadError.
 */
package unnamed;

/**
 * Told when one phase of a multi-phase ad has loaded or failed to load.
 */
public interface AdPhaseListener {
    void onAdPhaseLoaded(AdPhase phase);

    void onAdPhaseFailToLoad(AdPhase phase, AdLoadError error);
}
