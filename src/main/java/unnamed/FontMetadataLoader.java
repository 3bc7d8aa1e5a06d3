/*
 * Holds the application context and a FontRequest, and runs one font fetch per load on an executor
 * the caller supplies. load stores the callback and reads the executor under lock, then submits a
 * SceneHandler of kind 10 outside the lock. fetchFont queries FontsContract and either returns the
 * single FontInfo or throws. cleanUp clears both the callback and the executor, so a later load
 * throws until an executor is set again.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font that a downloadable-font provider offers and hands its metadata to the
 * callback that load() was given. The work (SceneHandler kind 10) runs on the executor set before
 * load(); cleanUp() forgets the callback, so a late result reaches no one.
 */
public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;
    /** Guards callback and executor. */
    public final Object lock = new Object();
    public EmojiLoaderCallback callback;
    public Executor executor;

    public FontMetadataLoader(Context context, FontRequest request) {
        // Keeping the application context means the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public final void load(EmojiLoaderCallback callback) {
        Executor executor;
        synchronized (lock) {
            this.callback = callback;
            // The executor is read under lock, but the task is submitted after the lock is
            // released.
            executor = this.executor;
        }
        // The callback has already been stored when this throws for a missing executor.
        if (executor == null) {
            throw new IllegalStateException("No executor set to load the emoji font on");
        }
        executor.execute(new SceneHandler(this, 10));
    }

    /**
     * Asks the provider for the font. A result code other than 0 (FontsContract.Columns.RESULT_CODE_OK)
     * means the font cannot be had.
     */
    public final FontsContract.FontInfo fetchFont() throws Exception {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // FontsContract.fetchFonts exists only from API 26.
            throw new RuntimeException("Downloadable fonts need API 26");
        }
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        // Exactly one font is required; a result with two fonts fails just like an empty one.
        if (fonts == null || fonts.length != 1) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public final void cleanUp() {
        synchronized (lock) {
            callback = null;
            executor = null;
        }
    }
}
