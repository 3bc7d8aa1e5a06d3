package unnamed;

/**
 * A control that shows how far a countdown has run, e.g. the close control of a full-screen ad
 * while the ad must still be watched.
 */
public interface ProgressIndicator {

    /**
     * percent of the countdown has run (0 to 100); elapsedSeconds of totalSeconds are over.
     */
    void updateProgress(float percent, int elapsedSeconds, int totalSeconds);
}
