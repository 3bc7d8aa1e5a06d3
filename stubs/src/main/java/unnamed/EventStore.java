// Stand-in for the analytics library's event transport (ModuleSendAction, ExecutorBundle): events are kept in a local
// store and no backend sends anything off the device.
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The local database of transport events waiting for upload, and the guard of its work: an event,
 * its metadata and the upload scheduled for it are written in one transaction. Events are kept
 * under their transport config (backend, priority, extras) in "events", their metadata in
 * "event_metadata". As the SqliteEventStore of the metrics jobs it also keeps the counts of dropped
 * events ("log_event_dropped") and the time of the last metrics upload ("global_log_event_state").
 */
public final class EventStore extends SqliteEventStore implements PendingEventStore, EventHolder {
    public static final String DATABASE_NAME = "transport_events.db";

    private final SQLiteOpenHelper helper;

    public EventStore(Context context, Clock3 clock, SqliteEventStore.Config storeConfig) {
        super(clock, storeConfig);
        this.helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Here the transport config sits in events itself; the library's store keeps it in
                // a separate transport_contexts table that each event row references.
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, extras BLOB, transport_name TEXT NOT NULL,"
                        + " code INTEGER, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                        + " payload_encoding TEXT, payload BLOB, product_id INTEGER, pseudonymous_id TEXT,"
                        + " num_attempts INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                        + " name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
                db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // One version so far: nothing to migrate.
            }
        };
    }

    public SQLiteDatabase database() {
        return helper.getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database();
    }

    @Override
    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
        SQLiteDatabase db = database();
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", new Object[] {transportName, reason.number});
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                + " WHERE log_source = ? AND reason = ?", new Object[] {count, transportName, reason.number});
    }

    /** Kind 16: one work item for each transport config that still has stored events. */
    @Override
    public Object query(QueryFunction function) {
        if (function.kind != 16) {
            throw new IllegalArgumentException("Unknown event store query " + function.kind);
        }
        List<WorkItem> items = new ArrayList<>();
        try (Cursor cursor = database().rawQuery("SELECT DISTINCT backend_name, priority FROM events", new String[0])) {
            while (cursor.moveToNext()) {
                items.add(new WorkItem(cursor.getString(0) + "/" + cursor.getInt(1)));
            }
        }
        return items;
    }

    /** Runs section inside one transaction: its writes stay only when it returns. */
    @Override
    public Object execute(CriticalSection section) {
        SQLiteDatabase db = database();
        // Begun once here; the library's store retries beginning a transaction while the database
        // is locked, until a timeout.
        db.beginTransaction();
        try {
            Object result = section.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs a scheduled event (RewardedArgs kind 3: the executor bundle, its transport config and
     * the prepared event) under the guard: the event is stored and its upload scheduled together.
     */
    public Object execute(RewardedArgs args) {
        final ExecutorBundle bundle = (ExecutorBundle) args.manager;
        final unnamed.Config config = (unnamed.Config) args.activity;
        final EventSnapshot event = (EventSnapshot) args.placement;
        return execute(() -> {
            bundle.eventStore.persist(config, event);
            bundle.uploadScheduler.schedule(config, 1);
            return null;
        });
    }

    @Override
    public long persist(unnamed.Config config, EventSnapshot event) {
        SQLiteDatabase db = database();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("backend_name", config.backendName);
            values.put("priority", config.priority.ordinal());
            values.put("extras", config.extras);
            values.put("transport_name", event.transportName);
            values.put("code", event.code);
            values.put("timestamp_ms", event.eventMillis);
            values.put("uptime_ms", event.uptimeMillis);
            values.put("payload_encoding", event.encodedPayload.encoding);
            values.put("payload", event.encodedPayload.bytes);
            values.put("product_id", event.productId);
            values.put("pseudonymous_id", event.pseudonymousId);
            // No size limit is checked here; the library's store drops the event as cache-full and
            // returns -1 once its database is at its limit.
            long id = db.insertOrThrow("events", null, values);
            for (Map.Entry<String, String> entry : event.autoMetadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", id);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insertOrThrow("event_metadata", null, metadata);
            }
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** The ids as an SQL list, e.g. "(3,7,9)"; the ids are numbers, so no value is quoted. */
    public static String toIdList(Iterable<Long> ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator<Long> iterator = ids.iterator();
        while (iterator.hasNext()) {
            list.append(iterator.next().longValue());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }
}
