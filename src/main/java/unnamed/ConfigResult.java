/*
 * getWritableDatabase hands back the opened database wrapped in a DatabaseWrapper.
 */
package unnamed;

/**
 * A database helper: opens the database on first use and closes it.
 */
public interface ConfigResult {
    DatabaseWrapper getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();
}
