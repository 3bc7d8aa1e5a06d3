/*
 * Carries an initial position and an extras map for a load event. The DataSpec constructor ignores
 * its argument and uses position 0 with the shared empty map.
 */
package unnamed;


import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class LoadEventInfoB {
    public static final AtomicLong nextId = new AtomicLong();
    public final Map extras;
    public final long initialPosition;

    public LoadEventInfoB(DataSpec dataSpec) {
        this(0L, Collections.EMPTY_MAP);
    }

    public LoadEventInfoB(long initialPosition, Map extras) {
        this.extras = extras;
        this.initialPosition = initialPosition;
    }
}
