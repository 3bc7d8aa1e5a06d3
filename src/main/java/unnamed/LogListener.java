/*
 * Defines the three log levels a component reports through.
 */
package unnamed;

/**
 * Receives a component's log messages by level.
 */
public interface LogListener {
    void onInfo(String message);

    void onWarning(String message);

    void onDebug(String message);
}
