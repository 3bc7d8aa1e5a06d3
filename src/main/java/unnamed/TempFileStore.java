/*
 * Groups what a temporary download file store works with: an Android Context, its target
 * directory, a ScopeHolder and a NetParamsImpl, all fixed at construction.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where the ad renderer's cache puts files while they download, before they move into the cache.
 * The directory is under the app's cache dir, which the system may clear.
 */
public final class TempFileStore {
    public final Context context;
    public final File directory;
    public final ScopeHolder scope;
    public final NetParamsImpl format;

    public TempFileStore(Context context, File directory, ScopeHolder scope, NetParamsImpl format) {
        this.context = context;
        this.directory = directory;
        this.scope = scope;
        this.format = format;
    }
}
