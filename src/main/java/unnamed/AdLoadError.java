/*
 * Carries a failure's message text; toString returns exactly that text, so logging the error
 * prints the message alone.
 */
package unnamed;

/**
 * Why an ad or one of its phases failed to load or show; its text goes into the ad logs.
 */
public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
