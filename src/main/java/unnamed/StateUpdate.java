/*
 * Gathers what one worker pass changed before it is handed on: acknowledgements add up over
 * repeated addAcks calls, while only the first discontinuity reason set on an update survives
 * later calls.
 */
package unnamed;

/**
 * An update handed from a worker to a listener, in one of two roles. For a player it carries the
 * new playback info with the count of operations it acknowledges and any position discontinuity
 * (see TwoArgDispatchRunnable kinds 11 and 12). For a registration it carries the state reached and
 * the result of that state (see TaskResultListener).
 */
public final class StateUpdate {
    /**
     * Fixed at construction; every other field is set or accumulated afterwards.
     */
    public final int kind;
    public Object playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public int state;
    public Object result;

    public StateUpdate(Object playbackInfo, int kind) {
        this.playbackInfo = playbackInfo;
        this.kind = kind;
    }

    /** Counts operations of the player that this update acknowledges. */
    public void addAcks(int count) {
        operationAcks += count;
    }

    /** Records a position discontinuity; the first reason of an update is kept. */
    public void setPositionDiscontinuity(int reason) {
        // Once the flag is set, later reasons are ignored, e.g. reasons 2 then 0 leave
        // discontinuityReason at 2.
        if (!positionDiscontinuity) {
            positionDiscontinuity = true;
            discontinuityReason = reason;
        }
    }
}
