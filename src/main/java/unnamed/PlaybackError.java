/*
 * Checked exception carrying a player error code and timestamp with its message; toString puts the
 * code in parentheses, so code 7 with message "decoder" prints as "PlaybackError(7): decoder".
 */
package unnamed;

/**
 * Why playback stopped: an error code of the player or the ad's video, its message, and when it
 * happened (ms of elapsed real time, 0 when not known).
 */
public final class PlaybackError extends Exception {
    public final int errorCode;
    public final long timestampMs;

    public PlaybackError(int errorCode, String message, long timestampMs) {
        super(message);
        this.errorCode = errorCode;
        this.timestampMs = timestampMs;
    }

    @Override
    public String toString() {
        return "PlaybackError(" + errorCode + "): " + getMessage();
    }
}
