/*
 * A single-method callback that carries no data, only the event.
 */
package unnamed;

/**
 * Told when the user's click on an ad has been accepted.
 */
public interface ClickCallback {
    void onClicked();
}
