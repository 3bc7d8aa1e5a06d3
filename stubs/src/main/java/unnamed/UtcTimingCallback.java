// Stand-in for the ad SDKs' embedded media player: hears how the load of the server's time ended.
package unnamed;

import android.os.SystemClock;

import java.io.IOException;

/**
 * Told the end of a UTC timing load for a live manifest. The stand-in does not read the loaded time
 * back; on success it takes the device clock (as the NTP path does) and lets the manifest go on.
 */
public final class UtcTimingCallback implements LoaderCallback {
    public final MediaPlayerImpl player;

    public UtcTimingCallback(MediaPlayerImpl player) {
        this.player = player;
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        player.elapsedRealtimeOffsetMs = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        player.processManifest(true);
    }

    @Override
    public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        player.onManifestLoadCanceled(loadable);
    }

    @Override
    public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        player.onUtcTimestampResolutionError(error);
        return LoaderActions.DONT_RETRY_FATAL;
    }
}
