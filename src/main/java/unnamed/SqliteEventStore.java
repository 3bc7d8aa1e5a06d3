/*
 * Base for a SQLite-backed store of pending events. Subclasses supply the database, the
 * dropped-event counter and the query runner, while the clock and the Config with its maximum
 * event age are fixed at construction. tryWithCursor is the helper for reading results without
 * leaving a cursor open.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The database of analytics events waiting for upload, as TaskCallbackHolder's jobs 15 to 17 and
 * the start-up job read it: the events, the count of dropped ones and the time of the last
 * metrics upload. Nothing creates those jobs yet.
 */
public abstract class SqliteEventStore {
    /** How long an event may wait before it is dropped. */
    public static final class Config {
        public final long maxEventAgeMs;

        public Config(long maxEventAgeMs) {
            this.maxEventAgeMs = maxEventAgeMs;
        }
    }

    public final Clock3 clock;
    public final Config config;

    protected SqliteEventStore(Clock3 clock, Config config) {
        this.clock = clock;
        this.config = config;
    }

    public abstract SQLiteDatabase getDatabase();

    /** Adds count to the events of the transport dropped for reason. */
    public abstract void recordDroppedEvents(int count, DropReason reason, String transportName);

    /** Runs function over the database and gives its result. */
    public abstract Object query(QueryFunction function);

    /** Gives cursor to handler and closes it, whatever happens. */
    public static Object tryWithCursor(Cursor cursor, CursorHandler handler) {
        try {
            // The handler's result, or its exception, passes through after the cursor is closed,
            // so the handler must not keep the cursor.
            return handler.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
