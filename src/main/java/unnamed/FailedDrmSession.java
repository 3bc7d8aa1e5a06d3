/*
 * Value object for a DRM session that never opened. getState always returns STATE_ERROR, getError
 * returns the failure given to the constructor, and kind is stored alongside.
 */
package unnamed;

/**
 * A DRM session that failed before it opened: it stays in the error state and reports its error,
 * so the player stops with it. Kind 0 for the ad player, 1 for the media player.
 */
public final class FailedDrmSession {
    /** The session state of a failed session. */
    public static final int STATE_ERROR = 1;

    public final DrmSessionFailure error;
    public final int kind;

    public FailedDrmSession(DrmSessionFailure error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    /**
     * Constant, because nothing here ever changes the state.
     */
    public int getState() {
        return STATE_ERROR;
    }

    public DrmSessionFailure getError() {
        return error;
    }
}
