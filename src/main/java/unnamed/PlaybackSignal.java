/*
 * Enum with a single constant, START, whose ordinal is 0.
 */
package unnamed;

/**
 * What a playback signal flow emits: START when playback may begin.
 */
public enum PlaybackSignal {
    START
}
