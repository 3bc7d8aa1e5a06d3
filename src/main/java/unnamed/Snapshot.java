/*
 * Immutable record of a name, a timestamp and two lists. The lists are read-only views, so later
 * changes to the passed lists still show through.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class Snapshot {

    public final String name;
    public final long timestamp;
    public final List items;
    public final List extras;

    public Snapshot(String name, long timestamp, ArrayList items, List extras) {
        this.name = name;
        this.timestamp = timestamp;
        this.items = Collections.unmodifiableList(items);
        this.extras = Collections.unmodifiableList(extras);
    }
}
