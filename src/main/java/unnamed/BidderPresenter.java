// Stand-in for the ad SDK's internal media player (the one its video ads play in): a player that holds no media, since no ad fills here.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1 of CallbackHolder (its target is the scratch PlaybackSnapshot). It keeps the state that
 * the player controls, the surface callbacks and the navigation of CallbackHolder read and write,
 * and it checks that it is used on the thread that made it. Its timeline stays empty, so seeks
 * only move the position and nothing is ever rendered.
 */
public class BidderPresenter extends CallbackHolder {
    /** The value the player uses for an unknown time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** One window of the player's timeline, as the navigation of CallbackHolder reads it. */
    public static final class WindowInfo {
        /**
         * Stays TIME_UNSET until set; durationMs then passes TIME_UNSET through.
         */
        public long durationUs = TIME_UNSET;
        public boolean dynamic;
        public boolean live;
        public boolean seekable;

        public boolean isSeekable() {
            return seekable;
        }
    }

    /** The player's windows in play order; repeat mode 2 wraps around, 0 and 1 stop at the ends. */
    public static final class WindowList {
        public final List<WindowInfo> windows = new ArrayList<>();

        public boolean isEmpty() {
            return windows.isEmpty();
        }

        public WindowInfo getWindow(int windowIndex, PlaybackSnapshot scratch, long defaultPositionProjectionUs) {
            // A bad index throws from List.get.
            WindowInfo window = windows.get(windowIndex);
            // The caller reads the window through scratch; defaultPositionProjectionUs is not
            // used.
            scratch.durationUs = window.durationUs;
            scratch.isDynamic = window.dynamic;
            scratch.windowIndex = windowIndex;
            return window;
        }

        public int previousWindowIndex(int windowIndex, int repeatMode, boolean shuffleEnabled) {
            // With 3 windows at index 0, repeat mode 2 gives 2 and modes 0 and 1 give -1; shuffle
            // is ignored.
            if (windowIndex > 0) {
                return windowIndex - 1;
            }
            return repeatMode == 2 ? windows.size() - 1 : -1;
        }

        public int nextWindowIndex(int windowIndex, int repeatMode, boolean shuffleEnabled) {
            // With 3 windows at index 2, repeat mode 2 wraps to 0, otherwise -1 means there is no
            // next window.
            if (windowIndex < windows.size() - 1) {
                return windowIndex + 1;
            }
            return repeatMode == 2 ? 0 : -1;
        }
    }

    /** The commands the player offers; with no media it offers none. */
    public static final class Commands {
        /**
         * Built with 0 and never added to here.
         */
        public final SparseBoolSetBuilder flags = new SparseBoolSetBuilder(0);
    }

    /**
     * The thread's looper at construction; checkThread compares every call against it.
     */
    public final Looper applicationLooper;
    public final WindowList timeline = new WindowList();
    public final Commands availableCommands = new Commands();
    /** The player's playback thread; messages sent to it find no media to act on. */
    public final PlayerMessageQueue internalPlayer;
    /** The analytics collector; media metrics listeners register with it. */
    public final EventDispatcher dispatcher;
    public PlayerState playbackInfo = new PlayerState();
    public int pendingOperationAcks;
    public int repeatMode;
    // What the player tells its listeners of the current item; nothing plays, so it stays empty.
    public ConfigPart configPart = ConfigPart.EMPTY;
    public boolean shuffleEnabled;
    /**
     * Seek steps: back 5 s, forward 15 s, and 3 s as the previous-position limit.
     */
    public long seekBackIncrementMs = 5000L;
    public long seekForwardIncrementMs = 15000L;
    public long maxSeekToPreviousPositionMs = 3000L;
    public int windowIndex;
    /**
     * Changed only by seekInternal.
     */
    public long positionMs;
    public Surface videoOutput;
    /** A surface the player made itself (from a SurfaceTexture) and so must release. */
    public Surface ownedSurface;
    public boolean surfaceHolderIsOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public BidderPresenter(Object builder) {
        super(1);
        Looper looper = Looper.myLooper();
        // Made on a thread without a looper, the player falls back to the main looper and can then
        // be used only on the main thread.
        applicationLooper = looper != null ? looper : Looper.getMainLooper();
        // Both handlers use the player's own looper, so their messages run on the thread the
        // player belongs to.
        internalPlayer = new PlayerMessageQueue(new Handler(applicationLooper));
        dispatcher = new EventDispatcher(new HandlerWrapper(new Handler(applicationLooper)));
        // The same WindowList object, so windows added to timeline also appear in playbackInfo.
        playbackInfo.timeline = timeline;
        playbackInfo.playbackParameters = LegacyPlaybackParameters.DEFAULT;
    }

    /** The player may only be used on the thread it was made on. */
    public final void checkThread() {
        // A player made on the main thread and called from a background thread throws here.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final WindowList currentTimeline() {
        return timeline;
    }

    public final int currentWindowIndex() {
        return windowIndex;
    }

    public final int playbackState() {
        return playbackInfo.playbackState;
    }

    public final boolean playWhenReady() {
        return playbackInfo.playWhenReady;
    }

    /** No media means no ad inside it either. */
    public final boolean isPlayingAd() {
        return false;
    }

    public final long currentPositionMs() {
        return positionMs;
    }

    public final long durationMs() {
        if (timeline.isEmpty()) {
            // An empty timeline has no window to read a duration from.
            return TIME_UNSET;
        }
        long durationUs = timeline.windows.get(windowIndex).durationUs;
        // 2,500,000 us gives 2500 ms; TIME_UNSET is returned as is rather than divided.
        return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000L;
    }

    @Override
    public void seekInternal(int windowIndex, long positionMs, boolean acceptCloseMatch) {
        // Checked first, so a wrong-thread seek throws instead of being ignored.
        checkThread();
        // A negative index is ignored. With an empty timeline any non-negative index is accepted,
        // since there is no count to check against.
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.windows.size())) {
            return;
        }
        this.windowIndex = windowIndex;
        // A TIME_UNSET position, meaning the default position, becomes 0.
        this.positionMs = positionMs == TIME_UNSET ? 0L : positionMs;
    }

    /** Takes a new state as the current one (the listeners of the ad player are not told). */
    public final void updatePlaybackInfo(PlayerState info, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionMs, int oldWindowIndex, boolean repeatCurrentItem) {
        // Only the state is replaced; the other arguments are not used.
        playbackInfo = info;
    }

    public final void setVideoOutput(Surface surface) {
        // Only recorded; nothing is rendered to it.
        videoOutput = surface;
    }

    public final void onSurfaceSizeChanged(int width, int height) {
        // Recorded for the surface callbacks to read back.
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
