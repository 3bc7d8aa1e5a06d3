/*
 * A no-argument callback interface for reacting to a cancellation.
 */
package unnamed;

/**
 * Called when the operation it was registered on is cancelled.
 */
public interface CancelListener {
    void onCancel();
}
