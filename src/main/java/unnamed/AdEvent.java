package unnamed;

/**
 * Event an ad component reports to the ad's event sink.
 */
public enum AdEvent {
    /** The component finished playing or showing its content. */
    OnComplete
}
