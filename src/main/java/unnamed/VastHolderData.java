/*
 * Immutable holder of one CallbackHolder, set at construction and never reassigned.
 */
package unnamed;

/**
 * What a VAST ad load reports to: the listener (a CallbackHolder) told when the load fails.
 */
public final class VastHolderData {
    public final CallbackHolder listener;

    public VastHolderData(CallbackHolder listener) {
        this.listener = listener;
    }
}
