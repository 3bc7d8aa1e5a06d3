package unnamed;

/**
 * Declaration order fixes the ordinals: PRELOAD is 0 and STREAM is 1.
 */
public enum LoadMode {
    PRELOAD,
    STREAM,
}
