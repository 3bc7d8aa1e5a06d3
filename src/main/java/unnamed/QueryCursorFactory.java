/*
 * Cursor factory handed to a SQLite query call, so that the query's arguments get bound to the
 * compiled program when the cursor is made.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

/**
 * Cursor factory of one query: it binds the query's arguments to the compiled statement before
 * the cursor reads it.
 */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlQuery query;

    public QueryCursorFactory(SqlQuery query) {
        this.query = query;
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        // Binding must come before the cursor is built, because the cursor runs program when it
        // first fills its window.
        query.bindTo(program);
        return new SQLiteCursor(driver, editTable, program);
    }
}
