/*
 * Immutable holder of three untyped arguments and a kind; whoever reads it must cast each field
 * according to kind.
 */
package unnamed;

/**
 * The arguments of a deferred step, kept in the order given. Kind 1 is a rewarded-video show that
 * waits for an ad: the ad manager, the activity and the placement. Kind 3 is a scheduled event:
 * the executor bundle, its transport config and the event.
 */
public final class RewardedArgs {
    public final Object manager;
    public final Object activity;
    public final Object placement;
    /**
     * The field names fit kind 1; kind 3 stores its own three values in the same slots.
     */
    public final int kind;

    public RewardedArgs(Object manager, Object activity, Object placement, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.placement = placement;
        this.kind = kind;
    }
}
