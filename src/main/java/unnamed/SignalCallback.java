/*
 * One method reports success with the collected signals, the other reports failure with a message.
 */
package unnamed;

/**
 * Told the outcome of collecting an ad network's bidding signals.
 */
public interface SignalCallback {
    /** The signals as a JSON object text; empty when there were none. */
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMessage);
}
