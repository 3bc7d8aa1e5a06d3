/*
 * Static helpers over one SQLite table keyed by feature and instance id. setVersion creates the
 * table if needed and then inserts or replaces the row, so each key holds at most one version;
 * getVersion first checks sqlite_master, so a database that never stored a version answers
 * VERSION_UNSET instead of failing on a missing table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Records, per feature and instance, the version of the tables that feature keeps in a shared
 * database, so a feature can tell when its tables must be rebuilt.
 */
public final class VersionTable {
    public static final int VERSION_UNSET = -1;
    private static final String TABLE_NAME = "ExoPlayerVersions";

    private VersionTable() {
    }

    /** Stores version for the feature's instance; the table is created on first use. */
    public static void setVersion(SQLiteDatabase db, int feature, String instanceUid) {
        // Stores version 1, the value used when no version is given.
        setVersion(db, feature, instanceUid, 1);
    }

    public static void setVersion(SQLiteDatabase db, int feature, String instanceUid, int version) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + " (feature INTEGER NOT NULL,instance_uid TEXT NOT NULL,version INTEGER NOT NULL,"
                + "PRIMARY KEY (feature, instance_uid))");
        ContentValues values = new ContentValues();
        values.put("feature", feature);
        values.put("instance_uid", instanceUid);
        values.put("version", version);
        // INSERT OR REPLACE overwrites the row of an existing (feature, instance_uid) pair, e.g.
        // writing 1 then 2 leaves 2; a failure throws SQLException.
        db.replaceOrThrow(TABLE_NAME, null, values);
    }

    /** The stored version, or VERSION_UNSET when none was stored. */
    public static int getVersion(SQLiteDatabase db, int feature, String instanceUid) {
        // Counts sqlite_master rows whose tbl_name matches, which include the table's own indexes;
        // zero means the table was never created.
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "tbl_name = ?", new String[] {TABLE_NAME}) == 0) {
            return VERSION_UNSET;
        }
        try (Cursor cursor = db.query(TABLE_NAME, new String[] {"version"}, "feature = ? AND instance_uid = ?",
                new String[] {Integer.toString(feature), instanceUid}, null, null, null)) {
            // The primary key allows at most one matching row, so only the first is read; no row
            // gives VERSION_UNSET.
            return cursor.moveToNext() ? cursor.getInt(0) : VERSION_UNSET;
        }
    }
}
