/*
 * Opens a database lazily through a single DatabaseHelper guarded by lock, and routes close and
 * writable access through it. getOrCreateHelper builds the helper on first use, and every other
 * method either goes through it or touches it under the same lock. The write-ahead-logging choice
 * is kept in a field, so a helper created later still receives it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class EmojiConfig implements ConfigResult {

    public final ActionCallback2 callback;
    public final Context context;
    public DatabaseHelper helper;
    public final Object lock;
    public final String name;
    public final boolean noBackup;
    public boolean writeAheadLogging;

    public EmojiConfig(Context context, String name, ActionCallback2 callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        // close first creates the helper if none exists yet, then closes it.
        this.getOrCreateHelper().close();
    }

    public final DatabaseHelper getOrCreateHelper() {
        DatabaseHelper helper;

        synchronized (this.lock) {
            if (this.helper == null) {

                DatabaseWrapper[] array = new DatabaseWrapper[1];
                // A missing name, or noBackup being false, passes the name through unchanged. Only
                // a named no-backup database receives an absolute path.
                if (this.name == null || !this.noBackup) {

                    this.helper = new DatabaseHelper(this.context, this.name, array, this.callback);
                }
                else {
                    // Named databases flagged as no-backup live in the no-backup files directory.
                    this.helper = new DatabaseHelper(
                            this.context,
                            new File(this.context.getNoBackupFilesDir(), this.name).getAbsolutePath(),
                            array,
                            this.callback);
                }

                // Applies any write-ahead-logging setting that was made before the helper existed.
                this.helper.setWriteAheadLoggingEnabled(this.writeAheadLogging);
            }

            helper = this.helper;
        }

        return helper;
    }

    @Override
    public final DatabaseWrapper getWritableDatabase() {
        return this.getOrCreateHelper().getWritableWrapper();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            if (this.helper != null) {

                this.helper.setWriteAheadLoggingEnabled(enabled);
            }

            // Stored even when a helper already exists, so a helper created later by
            // getOrCreateHelper gets the last requested value.
            this.writeAheadLogging = enabled;
        }
    }
}
