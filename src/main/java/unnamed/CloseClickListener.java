/*
 * Has one abstract method, so a lambda can serve as the listener.
 */
package unnamed;

/**
 * Told when the close button of a closeable ad layout is tapped.
 */
public interface CloseClickListener {
    void onCloseClicked();
}
