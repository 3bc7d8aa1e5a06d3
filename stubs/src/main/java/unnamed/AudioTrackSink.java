// Stand-in for the media player's internal audio sink: only its shared release bookkeeping, which the posted track releases update.
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Audio tracks are released on a shared executor; each release counts itself out under
 * releaseLock, and the last one shuts the executor down (ModuleSendAction kind 4).
 */
public final class AudioTrackSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioTrackSink() {
    }
}
