/*
 * Connects a database to the observers that want to hear about changed tables. start must run on
 * the database before any refresh, because it creates the temporary log table and compiles the
 * statement that clears its flags; isReady reports whether that has happened. Observers are added
 * and removed under a lock on the observers view. refreshAsync uses pendingRefresh as a gate, so a
 * call made while the flag is still true queues nothing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells observers which tables of a database changed. Triggers of the database flag changed
 * tables in room_table_modification_log; a refresh (DispatchTask 15) reads the flags, clears them
 * with cleanupStatement and hands the table ids to every observer.
 */
public final class TableInvalidationTracker {
    public final TrackedDatabase database;
    /** Set while a refresh is queued, so several changes in a row cost one query. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /**
     * Insertion order is kept, so observers are walked in the order they were added. The map is
     * only touched while holding the lock on observers, which is the entry-set view exposed below.
     */
    private final Map<Object, TrackerObserver> observerMap = new LinkedHashMap<>();
    /** The observers under their keys; guarded by itself. */
    public final Set<Map.Entry<Object, TrackerObserver>> observers = observerMap.entrySet();
    /** Clears the flags read by a refresh; null until start has run. */
    public SQLiteStatement cleanupStatement;

    public TableInvalidationTracker(TrackedDatabase database) {
        this.database = database;
    }

    /** Creates the log table and prepares the statement that clears its flags. */
    public final void start(SQLiteDatabase db) {
        // TEMP means the table lives only for this connection, and IF NOT EXISTS lets start run
        // again without failing.
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // Compiled once and reused by every refresh; it resets only rows flagged 1 back to 0.
        cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
    }

    /** A refresh may run once start has prepared the log table. */
    public final boolean isReady() {
        return cleanupStatement != null;
    }

    public final void addObserver(Object key, TrackerObserver observer) {
        // The lock is the public entry-set view, so code that walks observers under the same lock
        // never sees the map change during the walk.
        synchronized (observers) {
            observerMap.put(key, observer);
        }
    }

    public final void removeObserver(Object key) {
        synchronized (observers) {
            observerMap.remove(key);
        }
    }

    /** Queues a refresh on the executor unless one is queued already. */
    public final void refreshAsync(Executor executor) {
        // Only the caller that flips the flag from false to true queues work; nothing in this
        // class sets the flag back to false.
        if (pendingRefresh.compareAndSet(false, true)) {
            executor.execute(new DispatchTask(this, 15));
        }
    }
}
