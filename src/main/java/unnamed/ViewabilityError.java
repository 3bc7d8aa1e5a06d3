/*
 * Carries a readable reason why viewability could not be measured, and toString gives back exactly
 * that message.
 */
package unnamed;

/**
 * Why the renderer could not measure an ad's viewability, in words.
 */
public final class ViewabilityError {
    public final String message;

    public ViewabilityError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
