// Stand-in for androidx.work: WorkDatabase, the SQLite database of the work manager, of which the
// code uses the transactions around its reads and writes.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.WorkSpecEntry;

public class WorkDatabase {

    public static final String DATABASE_NAME = "androidx.work.workdb";

    private final SQLiteOpenHelper helper;
    /** The work specs enqueued in this process, by id; nothing of them outlives the process. */
    private final Map<String, WorkSpecEntry> workSpecs = new HashMap<>();

    public WorkDatabase(Context context) {
        // The library's database is a Room database whose WorkSpec table keeps work specs on disk,
        // while this stub's helper creates only the Preference table.
        helper = new SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }

    /** The spec of the work with this id; null when no such work is enqueued. */
    public WorkSpecEntry getWorkSpec(String id) {
        synchronized (workSpecs) {
            return workSpecs.get(id);
        }
    }

    public void insertWorkSpec(WorkSpecEntry workSpec) {
        synchronized (workSpecs) {
            workSpecs.put(workSpec.id, workSpec);
        }
    }

    public void close() {
        helper.close();
    }
}
