/*
 * Wraps an SQLiteStatement, handing it and a fixed argument of 2 to the SQLiteProgramWrapper base.
 * execute runs it through executeUpdateDelete and discards the affected-row count.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper extends SQLiteProgramWrapper{

    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement){
        super(statement, 2);
        this.statement = statement;
    }

    public final void execute(){
        statement.executeUpdateDelete();
    }

}
