/*
 * Wraps one object and treats it according to kind: an SQLite database that supports transactions,
 * SQL execution and queries, a compiled SQLite program that supports parameter binding, or an
 * array of input streams. The bind methods work only on a program, while the transaction, execSQL
 * and query methods work only on a database. close() picks its release path from the kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.io.InputStream;

/*
 * Wraps an SQLite database, a compiled SQLite statement or an array of streams;
 * the kind selects which one close() releases.
 */
public class DatabaseWrapper implements Closeable {
    /**
     * Shared empty array passed as the selection arguments, so no array is allocated per query.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * 0 means database is an SQLiteDatabase, 1 an InputStream array, and any other value an
     * SQLiteProgram; every method casts database to match, so calling one for the wrong kind
     * throws ClassCastException.
     */
    public final int kind;
    public final Object database;

    public DatabaseWrapper(Object database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    public void bindBlob(int i, byte[] data) {
        ((SQLiteProgram) this.database).bindBlob(i, data);
    }

    public void bindLong(int i, long value) {
        ((SQLiteProgram) this.database).bindLong(i, value);
    }

    public void beginTransaction() {
        ((SQLiteDatabase) this.database).beginTransaction();
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                ((SQLiteDatabase) this.database).close();
                return;
            case 1:
                // Closes each non-null stream; a checked exception from one close is dropped so
                // the remaining streams still close, but a RuntimeException stops the loop and
                // propagates.
                for (Closeable toClose : (InputStream[]) this.database) {
                    if (toClose != null) {
                        try {
                            toClose.close();
                        } catch (RuntimeException rethrow) {
                            throw rethrow;
                        } catch (Exception ignore) {
                        }
                    }
                }
                return;
            default:
                ((SQLiteProgram) this.database).close();
                return;
        }
    }

    public void bindNull(int i) {
        ((SQLiteProgram) this.database).bindNull(i);
    }

    public void bindString(int i, String value) {
        ((SQLiteProgram) this.database).bindString(i, value);
    }

    public void endTransaction() {
        ((SQLiteDatabase) this.database).endTransaction();
    }

    public void execSQL(String sql) {
        ((SQLiteDatabase) this.database).execSQL(sql);
    }

    public Cursor runQuery(SqlQuery query) {
        // Passes no string selection arguments and no edit table; the returned cursor is created
        // by a factory built from the query.
        return ((SQLiteDatabase) this.database).rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), EMPTY_STRINGS, null);
    }

    public Cursor rawQuery(String sql) {
        // Wraps the raw SQL in an SqlQuery so it takes the same factory path as runQuery.
        return runQuery(new SqlQuery(sql));
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) this.database).setTransactionSuccessful();
    }
}
