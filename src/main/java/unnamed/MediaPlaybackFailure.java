/*
 * A checked exception, so callers of handleMessage must catch or declare it; it can be built with
 * a message alone or with a message and its cause.
 */
package unnamed;

/**
 * A failure of the second media player (the one that logs through MediaLog) while it handles a message or plays; the message says what went
 * wrong and the cause, if any, is kept.
 */
public class MediaPlaybackFailure extends Exception {
    public MediaPlaybackFailure(String message) {
        super(message);
    }

    public MediaPlaybackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
