package unnamed;

/**
 * Status an ad's load state or view state is set to (setStatus) when it changes for good.
 */
public enum AdStatus {
    /** The loaded ad may no longer be shown. */
    Expired
}
