/*
 * Four argument-free callbacks matching the host activity's start, resume, pause and stop.
 */
package unnamed;

/**
 * Told by the game screen's activity about its own lifecycle, so the game view can start, pause
 * and stop what runs on the table (timers, animations) with it.
 */
public interface GameViewListener {
    void onHostStarted();

    void onHostResumed();

    void onHostPaused();

    void onHostStopped();
}
