/*
 * Immutable pairing of a service listener with one placement name; both fields are fixed at
 * construction.
 */
package unnamed;

/**
 * A listener registered for the reward of one placement (a table id or an "internal..." name).
 */
public final class RewardListenerEntry {
    public final ActivityServiceListener listener;
    public final String placement;

    public RewardListenerEntry(ActivityServiceListener listener, String placement) {
        this.listener = listener;
        this.placement = placement;
    }
}
