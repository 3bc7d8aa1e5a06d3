/*
 * Holds a work id that can't change and can't be null; a null id fails at construction with
 * NullPointerException.
 */
package unnamed;

/**
 * A unit of scheduled work, known by its id; constraint trackers match work items and keep the
 * ids of those they track.
 */
public class WorkItem {
    public final String id;

    public WorkItem(String id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
    }
}
