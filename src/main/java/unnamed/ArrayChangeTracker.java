/*
 * Tracks which slots of a long array have switched between positive and non-positive since the
 * last collection, and reports them through a reused int array of codes. scheduleCollect posts a
 * SceneHandler with code 11 only when neither flag is set. collectChanges hands out results only
 * while dirty is set and posted is clear.
 */
package unnamed;

import java.io.Serializable;

public final class ArrayChangeTracker {
    public Object values;
    public Serializable changes;

    public Serializable lastState;
    public boolean dirty;
    public boolean posted;

    /** Server messages by "@query/key", and per query a ListMap of message lists by class. */
    public final java.util.concurrent.ConcurrentHashMap entries = new java.util.concurrent.ConcurrentHashMap();
    public final java.util.concurrent.ConcurrentHashMap lists = new java.util.concurrent.ConcurrentHashMap();

    public int[] collectChanges() {
        synchronized(this) {
            if (dirty && (!posted)) {
                long[] slotValues = (long[]) values;

                for (int j = 0; j < slotValues.length; j++) {
                    boolean space = ((long[]) values)[j] > 0;
                    // Code 1 means the slot became positive, 2 that it stopped being positive, and
                    // 0 no change. For example, value 5 with lastState false gives 1 and sets
                    // lastState to true. The same changes array is returned on every call.
                    if (space != ((boolean[]) lastState)[j]) {
                        ((int[]) changes)[j] = space ? 1 : 2;
                    } else {
                        ((int[]) changes)[j] = 0;
                    }

                    ((boolean[]) lastState)[j] = space;
                }

                posted = true;
                dirty = false;
                return (int[]) changes;
            } else {
                return null;
            }
        }
    }

    public void scheduleCollect() {
        if (!dirty && !posted) {
            posted = true;
            ((MessagingService) values).post(new SceneHandler(this, 11));
        }
    }
}
