/*
 * Extends SQLiteOpenHelper at version 1 and caches a DatabaseWrapper in the shared one-slot array.
 * The wrapper is replaced when a different SQLiteDatabase object comes back and cleared on close.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The platform open helper behind EmojiConfig: opens the named database on first use and hands it
 * out wrapped in a DatabaseWrapper, one wrapper per open database (kept in dbRef[0]).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    // The schema is not versioned here: the callers create their tables with IF NOT EXISTS.
    private static final int VERSION = 1;

    /** Shared with the owner; holds the wrapper of the database that is open now, else null. */
    public final DatabaseWrapper[] dbRef;

    public DatabaseHelper(Context context, String name, DatabaseWrapper[] dbRef, ActionCallback2 callback) {
        super(context, name, null, VERSION);
        this.dbRef = dbRef;
    }

    /** Opens the database for writing if needed and returns its wrapper. */
    public DatabaseWrapper getWritableWrapper() {
        // getWritableDatabase opens or creates the database on its first call and returns the same
        // object while it stays open.
        return wrap(getWritableDatabase());
    }

    // A new wrapper only when the database object changed (first open, or reopened after close).
    private DatabaseWrapper wrap(SQLiteDatabase database) {
        // dbRef, shared with the owner, is the lock, so wrapping and clearing do not interleave.
        synchronized (dbRef) {
            DatabaseWrapper wrapper = dbRef[0];
            // The database is compared by identity, so the same open database gets the same
            // wrapper on every call.
            if (wrapper == null || wrapper.database != database) {
                wrapper = new DatabaseWrapper(database, 0);
                dbRef[0] = wrapper;
            }
            return wrapper;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Nothing to create up front: each user creates its own tables (IF NOT EXISTS) on first use.
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only one version exists, so there is nothing to migrate.
    }

    @Override
    public synchronized void close() {
        super.close();
        // The old wrapper points at a closed database; the next open makes a new one.
        synchronized (dbRef) {
            dbRef[0] = null;
        }
    }
}
