// Stand-in for the second copy of the ad SDKs' internal media player (its playlist and masking state): a player that never gets media, since no ad fills here.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Random;

/**
 * Kind 2 of CallbackHolder (its target is the scratch TimelineWindow). It keeps the playlist, the
 * masked state that CallbackHolder's clearItems and seekToWindow compute and the counts of
 * operations the playback thread has not yet confirmed; updates come back through
 * TwoArgDispatchRunnable kind 12. The playback thread is a handler with no media to act on.
 */
public class ServiceSession extends CallbackHolder {
    /** Read by the surface callbacks only to make sure the class is set up. */
    public static int TAG;
    /** Read by the noisy-audio receiver the same way. */
    public static int defaultMode;

    /** The playback thread's side: the queue the player posts its commands to. */
    public static final class InternalPlayer {
        /**
         * The queue is built on a handler of the application looper, so the commands posted to it
         * run on the same thread as the player.
         */
        public final PlayerMessageQueue messageQueue;

        public InternalPlayer(Handler handler) {
            messageQueue = new PlayerMessageQueue(handler);
        }
    }

    /** Where playback info updates of the playback thread are handed back to the player. */
    public static final class UpdateListener {
        /**
         * Holds the player that updates are applied to. It is set once, from the field
         * initializer, to the ServiceSession that owns it.
         */
        public final ServiceSession player;

        public UpdateListener(ServiceSession player) {
            this.player = player;
        }
    }

    /** The analytics side: no analytics is sent in this build, the collector keeps the last event. */
    public static final class Analytics {
        public boolean seekStarted;
        public Object lastEvent;
        public int lastEventFlag;

        /**
         * Milliseconds since boot, counting deep sleep. The value does not depend on the wall
         * clock.
         */
        public long createEventTime() {
            return SystemClock.elapsedRealtime();
        }

        /**
         * Only the flag and the event of the latest call are kept, each call overwriting the last;
         * eventTime is not stored.
         */
        public void sendEvent(Object eventTime, int eventFlag, Object event) {
            lastEventFlag = eventFlag;
            lastEvent = event;
        }
    }

    /**
     * The looper of the thread that built the player. checkThread compares the calling thread's
     * looper to it by identity.
     */
    public final Looper applicationLooper;
    public final Handler applicationHandler;
    public final InternalPlayer internalPlayer;
    public final UpdateListener updateListener = new UpdateListener(this);
    public final Analytics analyticsCollector = new Analytics();
    public final ArrayList<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final Period period = new Period();
    /**
     * Starts with no entries and a fresh Random. removeHolders replaces it with a new permutation
     * each time.
     */
    public RandomPermutation shuffleOrder = new RandomPermutation(new int[0], new Random());
    public PlayerState playbackInfo = new PlayerState();
    public boolean shuffleModeEnabled;
    // The current item's metadata for the listeners; nothing plays, so it stays empty.
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    /** The window and position asked for while the timeline is empty. */
    public int maskingWindowIndex = -1;
    /**
     * Kept in milliseconds. positionUsFor multiplies it by 1000 when the timeline is empty.
     */
    public long maskingWindowPositionMs;
    public Surface surface;
    public Surface videoOutput;
    public int surfaceWidth;
    public int surfaceHeight;

    public ServiceSession() {
        // Kind 2 of CallbackHolder, whose target maskPosition casts to TimelineWindow.
        super(2);
        Looper looper = Looper.myLooper();
        // Looper.myLooper is null on a thread without a looper. The player then binds to the main
        // looper, and checkThread passes only on the main thread.
        applicationLooper = looper != null ? looper : Looper.getMainLooper();
        applicationHandler = new Handler(applicationLooper);
        // The internal player's handler uses the same looper, so the commands meant for the
        // playback thread run on the application thread.
        internalPlayer = new InternalPlayer(new Handler(applicationLooper));
        // With an empty timeline from the start, currentWindowIndexFor returns maskingWindowIndex
        // (-1) and positionUsFor returns the masking position until a timeline is set.
        playbackInfo.timeline = Payload.EMPTY;
    }

    /** The player may only be used on the thread it was made on. */
    public final void checkThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final int playbackState() {
        return playbackInfo.playbackState;
    }

    public final boolean playWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public final boolean isPlayingAd() {
        // Any other periodId type, including null, counts as not playing an ad.
        return playbackInfo.periodId instanceof ClientHandleAlt && ((ClientHandleAlt) playbackInfo.periodId).isAd();
    }

    public final int currentWindowIndex() {
        int index = currentWindowIndexFor(playbackInfo);
        // Masks the -1 of "no window" as 0. For example, a new player has an empty timeline and
        // reports window 0.
        return index == -1 ? 0 : index;
    }

    public final int currentWindowIndexFor(PlayerState state) {
        Payload timeline = (Payload) state.timeline;
        // With no timeline or no period, the index asked for while masking is the answer, which
        // may be -1.
        if (timeline.isEmpty() || state.periodId == null) {
            return maskingWindowIndex;
        }
        // Fills the shared scratch period with the lookup result, so its earlier contents are
        // overwritten on each call.
        return timeline.getPeriodByUid(((ClientHandleAlt) state.periodId).periodUid, period).windowIndex;
    }

    public final long positionUsFor(PlayerState state) {
        if (((Payload) state.timeline).isEmpty()) {
            // For example, a masking position of 1500 ms gives 1,500,000 us.
            return maskingWindowPositionMs * 1000L;
        }
        return state.positionUs;
    }

    public final long contentPositionMsFor(PlayerState state) {
        // Integer division drops the rest. For example, 1,999 us gives 1 ms.
        return positionUsFor(state) / 1000L;
    }

    /** Removes the first count entries; the shuffle order drops them and the rest move down. */
    public final void removeHolders(int count) {
        // Removes from the highest index down, so each removal leaves the indices still to remove
        // in place. count must not exceed the list size, or ArrayList.remove throws
        // IndexOutOfBoundsException.
        for (int i = count - 1; i >= 0; i--) {
            mediaSourceHolders.remove(i);
        }
        int[] old = shuffleOrder.permutation;
        int kept = 0;
        int[] shuffled = new int[Math.max(0, old.length - count)];
        for (int index : old) {
            // Keeps the shuffled order of the entries that remain, shifted down by count. For
            // example, [3,0,2,1] with count 2 keeps 3 and 2 as [1,0].
            if (index >= count && kept < shuffled.length) {
                shuffled[kept++] = index - count;
            }
        }
        // The new Random is seeded from the old one, so a run of shuffle orders follows from the
        // first seed.
        shuffleOrder = new RandomPermutation(shuffled, new Random(shuffleOrder.random.nextLong()));
    }

    /**
     * The period and position in it for a window and position in ms. On an empty timeline the
     * request is kept as the masking position and the pair has no period.
     */
    public final Pair maskPosition(Payload timeline, int windowIndex, long positionMs) {
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            // TIME_UNSET means no position was asked for and is stored as 0 ms.
            maskingWindowPositionMs = positionMs == BidderPresenter.TIME_UNSET ? 0L : positionMs;
            return Pair.create(null, 0L);
        }
        TimelineWindow window = (TimelineWindow) target;
        // An index of -1 or one past the last window falls back to the first window, which takes
        // the shuffle mode into account, at its default position. For example, a defaultPositionUs
        // of 2,500,000 gives 2500 ms here, which goes back to 2,500,000 us below.
        if (windowIndex == -1 || windowIndex >= timeline.getWindowCount()) {
            windowIndex = timeline.getFirstWindowIndex(shuffleModeEnabled);
            positionMs = timeline.getWindow(windowIndex, window, 0L).defaultPositionUs / 1000L;
        }
        // Converts the millisecond position to the microseconds the timeline works in.
        return timeline.getPeriodPosition(window, period, windowIndex, positionMs * 1000L);
    }

    /** A copy of the state on the new timeline, at the period and position of the pair. */
    public final PlayerState maskTimeline(PlayerState state, Payload timeline, Pair periodPosition) {
        PlayerState masked = state.copyWithPlaybackParameters(state.playbackParameters);
        masked.timeline = timeline;
        // A pair with no period, as maskPosition returns for an empty timeline, leaves the state
        // with a null periodId.
        masked.periodId = periodPosition.first == null ? null : new ClientHandleAlt(periodPosition.first);
        // A null position counts as 0.
        masked.positionUs = periodPosition.second == null ? 0L : (Long) periodPosition.second;
        return masked;
    }

    /** Takes a new state as the current one (the ad player has no listeners to tell). */
    public final void updateState(PlayerState state, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long positionUs, int oldWindowIndex) {
        // Only the state is kept. The change reason, the discontinuity, the position and the old
        // window index are not used.
        playbackInfo = state;
    }

    /** The form TwoArgDispatchRunnable uses when it applies an update of the playback thread. */
    public final void updatePlaybackInfo(PlayerState state, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long positionUs, int oldWindowIndex, boolean repeatCurrentItem) {
        // repeatCurrentItem is dropped, so it has no effect on the stored state.
        updateState(state, timelineChangeReason, positionDiscontinuity, discontinuityReason, positionUs, oldWindowIndex);
    }

    /** Changes play-when-ready, as a pause for noisy audio does. */
    public final void updatePlayState(int playerCommand, int reason, boolean playWhenReady) {
        // Builds a new state and replaces the current one. Only playWhenReady and its reason
        // change; the playerCommand argument is not used.
        PlayerState state = playbackInfo.copyWithPlaybackParameters(playbackInfo.playbackParameters);
        state.playWhenReady = playWhenReady;
        state.playWhenReadyReason = reason;
        playbackInfo = state;
    }

    public final void setSurfaceInternal(Surface surface) {
        // The surface goes to videoOutput; the surface field is left as it was.
        videoOutput = surface;
    }

    public final void onSurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
