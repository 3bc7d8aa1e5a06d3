/*
 * Holds the renderer's cache directory, temp file store, worker, scope and format as given; both
 * static accessors return exactly what AdRenderer.getInstance gives, so the two are
 * interchangeable.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The ad renderer's file cache: one per process, built by AdRenderer on first use. Ads never fill
 * in this build, so the cache is created and handed around but never filled.
 */
public final class RendererCache {
    public final File directory;
    public final TempFileStore tempFiles;
    /** The thread the cache does its file work on (Globals.RENDERER_FACTORY). */
    public final Object worker;
    public final ScopeHolder scope;
    public final NetParamsImpl format;

    /**
     * All five parts are stored as passed in, with no null checks, so whatever AdRenderer supplies
     * is what callers get.
     */
    public RendererCache(File directory, TempFileStore tempFiles, Object worker, ScopeHolder scope, NetParamsImpl format) {
        this.directory = directory;
        this.tempFiles = tempFiles;
        this.worker = worker;
        this.scope = scope;
        this.format = format;
    }

    /** The process's cache, built on the first call. */
    public static RendererCache getInstance(Context context) {
        return AdRenderer.getInstance(context);
    }

    public static RendererCache from(Context context) {
        return AdRenderer.getInstance(context);
    }
}
