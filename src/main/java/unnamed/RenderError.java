/*
 * Holds a renderer failure message and returns it unchanged from toString, so logging the error
 * prints only its text.
 */
package unnamed;

/**
 * An error of the ad renderer: why an ad could not be loaded or filled, in words.
 */
public final class RenderError {
    public final String message;

    public RenderError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
