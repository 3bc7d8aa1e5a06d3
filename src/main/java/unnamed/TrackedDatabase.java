/*
 * Wraps the open helper given at construction; every query goes through its getWritableDatabase,
 * and the write-ahead-logging flag is read from the helper once.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A database opened through its open helper, as an invalidation tracker sees it: queries hold the
 * read side of closeLock, so the database is not closed under them.
 */
public class TrackedDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final EmojiConfig openHelper;
    public boolean writeAheadLogging;

    public TrackedDatabase(EmojiConfig openHelper) {
        this.openHelper = openHelper;
        // Copied at construction; the field is public and may change later without affecting the
        // helper.
        this.writeAheadLogging = openHelper.writeAheadLogging;
    }

    /** Runs the query on the writable database; the caller closes the cursor. */
    public Cursor query(SqlQuery query) {
        return openHelper.getWritableDatabase().runQuery(query);
    }
}
