/*
 * Holds only a message, fixed at construction; toString puts a fixed label before it.
 */
package unnamed;

/**
 * Why a viewability check of a tracked view could not be completed.
 */
public final class TrackerFailure {
    public final String message;

    public TrackerFailure(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TrackerFailure: " + message;
    }
}
