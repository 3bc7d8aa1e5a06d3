package unnamed;

import java.io.IOException;

/**
 * Told how a {@link Loadable} run by a loader ended; times are the elapsed realtime at the end and
 * the load's duration, in ms. onLoadError decides whether the load is retried.
 */
public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount);
}
