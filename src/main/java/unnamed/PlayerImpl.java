/*
 * Extends PlayerBase with a getter and setter pair for the TrackParameters in effect.
 */
package unnamed;

/**
 * A player whose track selection parameters the controls read and replace (ClickHandler4 jobs 23
 * and 25, which nothing creates yet).
 */
public interface PlayerImpl extends PlayerBase {
    TrackParameters getTrackParameters();

    void setTrackParameters(TrackParameters parameters);
}
