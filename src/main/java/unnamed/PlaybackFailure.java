/*
 * Checked exception for media player failures; its two constructors differ only in whether a cause
 * is chained for getCause.
 */
package unnamed;

/**
 * A failure of the media player while it handles a message or plays; the message says what went
 * wrong and the cause, if any, is kept.
 */
public class PlaybackFailure extends Exception {
    public PlaybackFailure(String message) {
        super(message);
    }

    public PlaybackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
