/*
 * Single-method interface, so a lambda can stand in as the handler.
 */
package unnamed;

/**
 * Told when a full-screen ad has been closed by the user.
 */
public interface CloseHandler {
    void handleClose();
}
