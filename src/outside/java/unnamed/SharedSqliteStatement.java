/*
 * Hands out one lazily compiled statement to one user at a time. The inUse flag is claimed with
 * compareAndSet; any caller that finds it taken gets a new, uncached statement instead. release
 * clears the flag only for the cached statement.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {

    // Запрос строится лениво - только при первом обращении.
    public volatile SQLiteStatementWrapper statement;
    public final DatabaseHolder database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedSqliteStatement(DatabaseHolder database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SQLiteStatementWrapper acquire() {
        database.checkThread();
        // Only the caller that wins this switch gets the shared statement.
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                String query = createQuery();
                DatabaseHolder db = database;
                db.checkThread();
                db.checkTransaction();
                DatabaseWrapper supportSQLiteDatabase = db.openHelper.getWritableDatabase();
                statement = new SQLiteStatementWrapper(((SQLiteDatabase) supportSQLiteDatabase.target).compileStatement(query));
            }
            return statement;
        }
        // Fallback when the shared statement is in use: compiled for this caller alone.
        String query = createQuery();
        DatabaseHolder db = database;
        db.checkThread();
        db.checkTransaction();
        DatabaseWrapper supportSQLiteDatabase2 = db.openHelper.getWritableDatabase();
        return new SQLiteStatementWrapper(((SQLiteDatabase) supportSQLiteDatabase2.target).compileStatement(query));
    }

    public void release(SQLiteStatementWrapper supportSQLiteStatement) {
        // Releasing an uncached statement leaves the flag as it is.
        if (supportSQLiteStatement == statement) {
            inUse.set(false);
        }
    }
}
