// Stand-in for the ad SDKs' embedded media player: the DASH source that loads and refreshes a manifest.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The state the manifest loader's callbacks update (manifest, load times, clock offset) and the
 * loading they start. Ads never play in this build, so nothing renders what is loaded.
 */
public final class MediaPlayerImpl {
    /** Keeps the load events the player would report; analytics sends nothing. */
    public static final class LoadEvents {
        public final List<LoadEventInfo> completed = new ArrayList<>();
        public final List<IOException> errors = new ArrayList<>();

        public synchronized void loadCompleted(LoadEventInfo info, int dataType, int trackType, Object format,
                int selectionReason, Object selectionData, long startTimeUs, long endTimeUs) {
            completed.add(info);
        }

        public synchronized void loadError(LoadEventInfo info, int dataType, int trackType, Object format,
                int selectionReason, Object selectionData, long startTimeUs, long endTimeUs,
                IOException error, boolean wasCanceled) {
            errors.add(error);
        }
    }

    /** How often a load is tried before its failure counts. */
    public static final class RetryPolicy {
        public final int minRetryCount;

        public RetryPolicy(int minRetryCount) {
            this.minRetryCount = minRetryCount;
        }

        public int minimumLoadableRetryCount(int dataType) {
            return minRetryCount;
        }
    }

    public final UriDataSource dataSource;
    public final LoadEvents eventDispatcher = new LoadEvents();
    public final RetryPolicy loadErrorPolicy = new RetryPolicy(3);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object manifestUriLock = new Object();
    /** Reloads the manifest; set by whoever starts the manifest loads. */
    public Runnable refreshManifestRunnable;

    public Uri manifestUri;
    public StreamManifest manifest;
    public IOException manifestFatalError;
    public boolean manifestLoadPending;
    public long manifestLoadStartTimestampMs = -9223372036854775807L;
    public long manifestLoadEndTimestampMs = -9223372036854775807L;
    public long expiredManifestPublishTimeUs = -9223372036854775807L;
    public long elapsedRealtimeOffsetMs = -9223372036854775807L;
    public int staleManifestReloadAttempt;
    public int firstPeriodId;

    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    public MediaPlayerImpl(UriDataSource dataSource, Uri manifestUri) {
        this.dataSource = dataSource;
        this.manifestUri = manifestUri;
    }

    /** Runs the load on the loader thread and tells the callback on the handler's thread. */
    public void startLoading(Loadable loadable, LoaderCallback callback, int minRetryCount) {
        // Each load runs once and minRetryCount is ignored here, so onLoadError always gets an
        // error count of 1, where ExoPlayer's Loader can retry a failed load.
        loader.execute(() -> {
            long start = SystemClock.elapsedRealtime();
            IOException failure = null;
            try {
                loadable.load();
            } catch (IOException e) {
                failure = e;
            }
            IOException error = failure;
            handler.post(() -> {
                long now = SystemClock.elapsedRealtime();
                if (error == null) {
                    callback.onLoadCompleted(loadable, now, now - start);
                } else {
                    callback.onLoadError(loadable, now, now - start, error, 1);
                }
            });
        });
    }

    /** The manifest is taken; a live one is reloaded when asked, after its refresh delay. */
    public void processManifest(boolean scheduleRefresh) {
        if (scheduleRefresh && manifest != null && manifest.dynamic && refreshManifestRunnable != null) {
            handler.removeCallbacks(refreshManifestRunnable);
            // The delay is fixed at 5000 ms here, where DashMediaSource takes it from the
            // manifest's minimum update period and uses 5000 ms only when there is none.
            handler.postDelayed(refreshManifestRunnable, 5000L);
        }
    }

    /** No time server is asked in this build: the device clock gives the offset. */
    public void loadNtpTimeOffset() {
        elapsedRealtimeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        processManifest(true);
    }

    public void onUtcTimestampResolutionError(IOException error) {
        Log.e("DashMediaSource", "Failed to resolve time offset.", error);
        processManifest(true);
    }

    public void onManifestLoadCanceled(Loadable loadable) {
        manifestLoadPending = false;
    }
}
