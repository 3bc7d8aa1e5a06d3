package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class UnreadMessagesHelper extends SQLiteOpenHelper {
    public static final String[] MESSAGE_COLUMNS = new String[]{"_id", "timestamp", "fromJid", "fromName", "msgType", "msgBody"};

    public UnreadMessagesHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public final void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE unread_messages (_id INTEGER PRIMARY KEY AUTOINCREMENT,timestamp BIGINT,fromJid TEXT,fromName TEXT,msgType TEXT,msgBody TEXT);");
    }

    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
