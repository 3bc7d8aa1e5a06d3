/*
 * Keeps a first-in, first-out queue of strings in memory and mirrors it into SharedPreferences as
 * one joined string. The constructor rebuilds the deque from the stored string. add and remove
 * change the deque under its lock, and after each change they queue a TaskRunnable5 of type 12 on
 * the executor.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A queue of strings kept in the preferences under one key, each entry followed by the separator.
 * Changes are written on the executor (TaskRunnable5 type 12), so callers do not wait for the disk.
 */
public final class PersistedQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    /** The entries, oldest first; guarded by itself. */
    public final ArrayDeque<String> items = new ArrayDeque<>();
    private final Executor executor;

    public PersistedQueue(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
        // Entries written earlier come back in their order; empty pieces are no entries.
        String stored = preferences.getString(key, "");
        if (!stored.isEmpty()) {
            // Pattern.quote makes the separator match literally even when it holds regex
            // characters. A limit of -1 keeps trailing empty pieces, which the check below then
            // drops. For example, "a,b," split on "," gives "a", "b" and an empty piece, so two
            // entries are restored.
            for (String entry : stored.split(java.util.regex.Pattern.quote(separator), -1)) {
                if (!entry.isEmpty()) {
                    items.add(entry);
                }
            }
        }
    }

    /** Adds an entry at the end; an entry holding the separator is refused. */
    public final boolean add(String entry) {
        // An empty entry is refused as well, because the constructor would skip it when reading
        // back and it would be lost after a restart.
        if (entry.isEmpty() || entry.contains(separator)) {
            return false;
        }
        synchronized (items) {
            items.add(entry);
        }
        // One write task is queued for every accepted entry, after the lock has been released.
        executor.execute(new TaskRunnable5(this, 12));
        return true;
    }

    /** Takes the oldest entry; null when the queue is empty. */
    public final String remove() {
        String entry;
        synchronized (items) {
            entry = items.poll();
        }
        // Polling an empty deque changes nothing, so no write task is queued in that case.
        if (entry != null) {
            executor.execute(new TaskRunnable5(this, 12));
        }
        return entry;
    }
}
