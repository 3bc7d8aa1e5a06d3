/*
 * Two accessors in the shape of SQLiteOpenHelper, one for reading and one for writing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Gives the media cache its database. Both calls may create or upgrade it, and throw
 * SQLException when they cannot.
 */
public interface DatabaseProvider {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
