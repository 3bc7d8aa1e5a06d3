/*
 * Callback that receives an ErrorEvent to handle.
 */
package unnamed;

public interface ErrorHandler {
    void handleError(ErrorEvent e);
}
