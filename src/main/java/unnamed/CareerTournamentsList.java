/*
 * Edits go straight into items and reach listeners only when one of the two methods is called.
 * loader.sink must be a TournamentsSource, or both methods throw ClassCastException.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The career tournaments of the game (ICareerTournamentData) as the career service edits them
 * while it reloads them. Its changes go out through the list source of the career model
 * (loader.sink), which the list listeners follow: onTournamentsLoaded publishes a fresh load,
 * notifyChanged the list as it stands, or that the list is gone when it is empty.
 */
public final class CareerTournamentsList {
    public final Utf8JsonWriter loader;
    /**
     * A CopyOnWriteArrayList can be read while it is being edited without a
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();

    public CareerTournamentsList(Utf8JsonWriter loader) {
        this.loader = loader;
    }

    /** The list was loaded from the server. */
    public void onTournamentsLoaded() {
        ((TournamentsSource) loader.sink).publish(items, true);
    }

    /** The list changed: listeners get it as it stands, or hear that it is gone when empty. */
    public void notifyChanged() {
        TournamentsSource source = (TournamentsSource) loader.sink;
        if (items.isEmpty()) {
            source.clear();
        } else {
            source.publish(items, false);
        }
    }
}
