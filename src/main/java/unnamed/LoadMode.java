/*
 * Three load modes, plus a nested Phase enum with two values.
 */
package unnamed;

public enum LoadMode {
    FullLoad,
    Stream,
    PartialLoad;

    public enum Phase {
        PRELOAD,
        STREAM,
    }
}
