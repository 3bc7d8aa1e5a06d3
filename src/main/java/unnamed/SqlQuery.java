/*
 * Holds one fixed SQL string that has no arguments to bind.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * A plain SQL query with no bind arguments, as the database wrapper runs it through its cursor
 * factory.
 */
public final class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }

    /** Binds the query's arguments to the compiled program; a plain query has none. */
    public void bindTo(SQLiteProgram program) {
        // Clearing leaves every placeholder unbound and drops any bindings left on a reused
        // program.
        program.clearBindings();
    }
}
