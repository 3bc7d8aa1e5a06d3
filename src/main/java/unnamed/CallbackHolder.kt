/*
 * Serves as one base for several roles, chosen by the constructor and by what target holds:
 * ad-form callbacks that log to an ElementActionHandler, ad-process events forwarded to an
 * AdProcessCallback, a listener set with add and remove hooks, and player controls. The player
 * methods cast this to BidderPresenter or ServiceSession and pass target to timeline getWindow
 * calls, as a PlaybackSnapshot for kind 1 or a TimelineWindow for kind 2. A method called on an
 * instance whose subclass or target does not fit its role fails with ClassCastException.
 */
package unnamed

import android.os.IInterface
import android.util.Pair

import io.bidmachine.AdProcessCallback

import java.util.concurrent.CopyOnWriteArraySet

abstract class CallbackHolder : AdFormLoadCallback, AdFormShowCallback, AdProcessListener {
    /**
     * Chooses the object the kind-only constructor puts in target, and which session type
     * isPlayingNow casts this to: 1 means BidderPresenter, anything else ServiceSession.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the role's object, which each method casts to its own type: an ElementActionHandler,
     * AdProcessCallback, String tag URL, listener set, PlaybackSnapshot or TimelineWindow.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 3 and keeps the callback in target, where the notify methods cast it back.
     */
    constructor(adProcessCallback: AdProcessCallback) {
        kind = 3
        target = adProcessCallback
    }

    /**
     * Example: kind 1 gets a fresh PlaybackSnapshot, kind 2 a TimelineWindow, and kind 0 or 5 an
     * empty CopyOnWriteArraySet for the listener methods.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            1 -> PlaybackSnapshot()
            2 -> TimelineWindow()
            else -> CopyOnWriteArraySet<Any?>()
        }
    }

    /**
     * A loaded form is taken out of the element's loadingForms; a failed load does the same, while
     * shown, failed-to-show and expired only log, with failures logged with the flag set to true.
     */
    open fun onAdFormLoaded(adForm: AdForm) {
        val adElement = target as ElementActionHandler
        AdLog.log(adElement.tag, "AdsElement ($adForm) - onAdFormLoaded", false)
        adElement.loadingForms.remove(adForm)
    }

    open fun onAdFormShown(adForm: AdForm) {
        val adElement = target as ElementActionHandler
        AdLog.log(adElement.tag, "AdsElement ($adForm) - onAdFormShown", false)
    }

    open fun onAdFormFailToShow(adForm: AdForm, error: ErrorInfo) {
        val adElement = target as ElementActionHandler
        AdLog.log(adElement.tag, "AdsElement ($adForm) - onAdFormFailToShow - $error", true)
    }

    open fun onAdFormFailToLoad(adForm: AdForm, error: ErrorInfo) {
        val adElement = target as ElementActionHandler
        AdLog.log(adElement.tag, "AdsElement ($adForm) - onAdFormFailToLoad - $error", true)
        adElement.loadingForms.remove(adForm)
    }

    open fun onAdFormExpired(adForm: AdForm, error: ErrorInfo) {
        val adElement = target as ElementActionHandler
        AdLog.log(adElement.tag, "AdsElement ($adForm) - onAdFormExpired - $error", true)
    }

    // No subclass overrides these four: the ad-request role keeps its tag URL in target, and its
    // listeners in the listener set of the other kinds.
    open fun getAdUrl(): String = target as String

    /**
     * Replacing target with the string is what lets getAdUrl's cast succeed afterwards.
     */
    open fun setTagUrl(vastBodyRef: String) { target = vastBodyRef }

    /**
     * Goes through addListener, so target must already be the listener set.
     */
    open fun attachListener(listener: AdEventListener) = addListener(listener)

    /**
     * Iterates a snapshot of the set; onListenerRemoved fires only when remove returns true, so a
     * listener that another thread removed first is not reported twice.
     */
    @Suppress("UNCHECKED_CAST")
    open fun releaseAds() = (target as CopyOnWriteArraySet<Any?>).forEach { if ((target as CopyOnWriteArraySet<Any?>).remove(it)) onListenerRemoved(it) }

    @Suppress("UNCHECKED_CAST")
    open fun removeListener(listener: IInterface) {
        if ((target as CopyOnWriteArraySet<Any?>).remove(listener)) {
            onListenerRemoved(listener)
        }
    }

    /**
     * Hook that runs after a listener actually left the set; it does nothing by default.
     */
    open fun onListenerRemoved(listener: Any?) {}

    /**
     * Fills target with the current window and converts its durationUs with usToMs; an empty
     * timeline returns the same value seekByOffset treats as having no duration to clamp to.
     */
    open fun getDuration(): Long {
        val data = this as BidderPresenter
        val fp = data.currentTimeline()
        return if (fp.isEmpty()) {
            -9223372036854775807L
        } else {
            AudioChannels.usToMs(fp.getWindow(data.currentWindowIndex(), target as PlaybackSnapshot, 0L).durationUs)
        }
    }

    /**
     * Like isCurrentWindowLive and isCurrentWindowSeekable, returns false on an empty timeline and
     * otherwise reads the flag from the window getWindow writes into target.
     */
    open fun isCurrentWindowDynamic(): Boolean {
        val data = this as BidderPresenter
        val fp = data.currentTimeline()
        return !fp.isEmpty() && fp.getWindow(data.currentWindowIndex(), target as PlaybackSnapshot, 0L).dynamic
    }

    open fun isCurrentWindowLive(): Boolean {
        val data = this as BidderPresenter
        val fp = data.currentTimeline()
        return !fp.isEmpty() && fp.getWindow(data.currentWindowIndex(), target as PlaybackSnapshot, 0L).live
    }

    open fun isCurrentWindowSeekable(): Boolean {
        val data = this as BidderPresenter
        val fp = data.currentTimeline()
        return !fp.isEmpty() && fp.getWindow(data.currentWindowIndex(), target as PlaybackSnapshot, 0L).isSeekable()
    }

    /**
     * Counts as playing only when the state is 3, playWhenReady is set and, after checkThread,
     * suppressionReason is 0; the two branches differ only in the session type they cast to.
     */
    open fun isPlayingNow(): Boolean {
        when (kind) {
            1 -> {
                val data = this as BidderPresenter
                if (data.playbackState() == 3 && data.playWhenReady()) {
                    data.checkThread()
                    if (data.playbackInfo.suppressionReason == 0) {
                        return true
                    }
                }
                return false
            }
            else -> {
                val session = this as ServiceSession
                if (session.playbackState() == 3 && session.playWhenReady()) {
                    session.checkThread()
                    if (session.playbackInfo.suppressionReason == 0) {
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Returns the bit at index rendererType in availableCommands' flag bits.
     */
    open fun isRendererTrackSelected(rendererType: Int): Boolean {
        val data = this as BidderPresenter
        data.checkThread()
        return data.availableCommands.flags.bits.get(rendererType)
    }

    /**
     * checkThread runs before seekByOffset reads the position and duration.
     */
    open fun fastForward() {
        val bidderData = this as BidderPresenter
        bidderData.checkThread()
        seekByOffset(11, -bidderData.seekBackIncrementMs)
    }

    open fun rewind() {
        val bidderData = this as BidderPresenter
        bidderData.checkThread()
        seekByOffset(12, bidderData.seekForwardIncrementMs)
    }

    /**
     * Does nothing but verifyThread on an empty timeline or while an ad plays.
     */
    open fun seekToPrevious() {
        val data = this as BidderPresenter
        if (!data.currentTimeline().isEmpty() && !data.isPlayingAd()) {
            val fp = data.currentTimeline()
            val previousIndex: Int
            if (fp.isEmpty()) {
                previousIndex = -1
            } else {
                val windowIndex = data.currentWindowIndex()
                data.checkThread()
                // Repeat-one is navigated like no repeat.
                val mode = data.repeatMode
                val repeatMode = if (mode == 1) 0 else mode
                data.checkThread()
                previousIndex = fp.previousWindowIndex(windowIndex, repeatMode, data.shuffleEnabled)
            }
            // True when a previous window exists under the current repeat and shuffle settings.
            val flag = previousIndex != -1
            // For a live, non-seekable window, this goes to the previous window's start if
            // there is one. Otherwise it only checks the thread.
            if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
                if (flag) {
                    val timeline = data.currentTimeline()
                    val targetIndex: Int
                    if (timeline.isEmpty()) {
                        targetIndex = -1
                    } else {
                        val windowIndex = data.currentWindowIndex()
                        data.checkThread()
                        val mode = data.repeatMode
                        val repeatMode = if (mode == 1) 0 else mode
                        data.checkThread()
                        targetIndex = timeline.previousWindowIndex(windowIndex, repeatMode, data.shuffleEnabled)
                    }
                    if (targetIndex == -1) {
                        verifyThread()
                        return
                    }
                    // When the previous index is the current window itself, the seek passes true
                    // for acceptCloseMatch instead of moving to another window.
                    if (targetIndex == data.currentWindowIndex()) {
                        seekInternal(data.currentWindowIndex(), -9223372036854775807L, true)
                        return
                    }
                    seekInternal(targetIndex, -9223372036854775807L, false)
                    return
                }
                verifyThread()
                return
            }
            // Goes back a window only near the start. Example: with maxSeekToPreviousPositionMs
            // 3000, position 2500 seeks to the previous window, while position 5000 falls through
            // and restarts the current one.
            if (flag) {
                val positionMs = data.currentPositionMs()
                data.checkThread()
                if (positionMs <= data.maxSeekToPreviousPositionMs) {
                    val timeline = data.currentTimeline()
                    val targetIndex: Int
                    if (timeline.isEmpty()) {
                        targetIndex = -1
                    } else {
                        val windowIndex = data.currentWindowIndex()
                        data.checkThread()
                        val mode = data.repeatMode
                        val repeatMode = if (mode == 1) 0 else mode
                        data.checkThread()
                        targetIndex = timeline.previousWindowIndex(windowIndex, repeatMode, data.shuffleEnabled)
                    }
                    if (targetIndex == -1) {
                        verifyThread()
                        return
                    }
                    if (targetIndex == data.currentWindowIndex()) {
                        seekInternal(data.currentWindowIndex(), -9223372036854775807L, true)
                        return
                    }
                    seekInternal(targetIndex, -9223372036854775807L, false)
                    return
                }
            }
            // Reached with no previous window or past the threshold: restarts the current window
            // at 0.
            seekInternal(data.currentWindowIndex(), 0L, false)
            return
        }
        verifyThread()
    }

    /**
     * Moves to the next window under repeat and shuffle; with none, a seekable live window is
     * re-seeked, and any other case only checks the thread.
     */
    open fun seekToNext() {
        val data = this as BidderPresenter
        if (!data.currentTimeline().isEmpty() && !data.isPlayingAd()) {
            val fp = data.currentTimeline()
            val i: Int
            if (fp.isEmpty()) {
                i = -1
            } else {
                val windowIndex = data.currentWindowIndex()
                data.checkThread()
                // Repeat-one is navigated like no repeat.
                val mode = data.repeatMode
                val repeatMode = if (mode == 1) 0 else mode
                data.checkThread()
                i = fp.nextWindowIndex(windowIndex, repeatMode, data.shuffleEnabled)
            }
            if (i != -1) {
                val timeline = data.currentTimeline()

                val nextIndex: Int
                if (timeline.isEmpty()) {
                    nextIndex = -1
                } else {
                    val windowIndex = data.currentWindowIndex()
                    data.checkThread()
                    val mode = data.repeatMode
                    val repeatMode = if (mode == 1) 0 else mode
                    data.checkThread()
                    nextIndex = timeline.nextWindowIndex(windowIndex, repeatMode, data.shuffleEnabled)
                }
                if (nextIndex == -1) {
                    verifyThread()
                    return
                }
                // A next index equal to the current window re-seeks that window with
                // acceptCloseMatch true.
                if (nextIndex == data.currentWindowIndex()) {
                    seekInternal(data.currentWindowIndex(), -9223372036854775807L, true)
                    return
                }
                seekInternal(nextIndex, -9223372036854775807L, false)
                return
            } else {
                if (isCurrentWindowSeekable() && isCurrentWindowLive()) {
                    seekInternal(data.currentWindowIndex(), -9223372036854775807L, false)
                    return
                }
                verifyThread()
                return
            }
        }
        verifyThread()
    }

    /**
     * These four forward events to the AdProcessCallback set by the one-argument constructor, so
     * they fail for any other target.
     */
    open fun notifyShowFailed(error: BidFailure) {
        (target as AdProcessCallback).processShowFail(error)
    }

    open fun notifyLoadFailed(error: BidFailure) {
        (target as AdProcessCallback).processLoadFail(error)
    }

    open fun notifyExpired() {
        (target as AdProcessCallback).processExpired()
    }

    open fun notifyClicked() {
        (target as AdProcessCallback).processClicked()
    }

    /**
     * CopyOnWriteArraySet.add returns false for a listener already present, so onListenerAdded
     * runs once per distinct listener.
     */
    @Suppress("UNCHECKED_CAST")
    open fun addListener(listener: Any?) {
        if ((target as CopyOnWriteArraySet<Any?>).add(listener)) {
            onListenerAdded(listener)
        }
    }

    open fun onListenerAdded(listener: Any?) {}

    /**
     * Only runs checkThread, so navigation paths that do not seek still go through that check.
     */
    open fun verifyThread() {
        (this as BidderPresenter).checkThread()
    }

    /**
     * Removes all media holders and masks the playback state to the shrunk playlist before the
     * internal player handles the removal message.
     */
    open fun clearItems() {
        val c = this as ServiceSession
        c.checkThread()
        val q = c.mediaSourceHolders
        val size = q.size
        // Equals size, since size cannot exceed Int.MAX_VALUE; zero holders skips everything.
        val min = Math.min(Int.MAX_VALUE, size)
        if (size > 0 && min != 0) {
            val playbackInfo = c.playbackInfo
            val currentMediaItemIndex = c.currentWindowIndexFor(playbackInfo)
            val contentPositionMs = c.contentPositionMsFor(playbackInfo)

            val o = playbackInfo.timeline as Payload
            val playlistSize = q.size
            // Counts an operation awaiting acknowledgement before the playlist changes.
            c.pendingOperationAcks++
            c.removeHolders(min)
            val newTimeline = PlaylistTimeline(q, c.shuffleOrder)
            var pair: Pair<*, *>
            // With both timelines non-empty, the old position's period is looked up in the new
            // timeline; if it is gone, the following period that resolveSubsequentPeriod finds
            // gives the window, at its default position, or index -1 if none.
            if (!o.isEmpty() && !newTimeline.isEmpty()) {
                pair = o.getPeriodPosition(
                    c.target as TimelineWindow,
                    c.period,
                    currentMediaItemIndex,
                    ApiLevel.msToUs(contentPositionMs)
                )
                val first = pair.first
                if (newTimeline.indexOfPeriod(first) == -1) {

                    val i = StatusBinderBase.resolveSubsequentPeriod(
                        c.target as TimelineWindow,
                        c.period,
                        0,
                        false,
                        first,
                        o,
                        newTimeline
                    )
                    if (i != -1) {
                        val window = c.target as TimelineWindow
                        newTimeline.getWindow(i, window, 0L)
                        pair = c.maskPosition(newTimeline, i, ApiLevel.usToMs(window.defaultPositionUs))
                    } else {
                        pair = c.maskPosition(newTimeline, -1, -9223372036854775807L)
                    }
                }
            } else {
                // i is 1 only when the old timeline had items and the new one is empty; the
                // position then becomes index -1, otherwise the current index and content position
                // are kept.
                val i = if (!o.isEmpty() && newTimeline.isEmpty()) 1 else 0
                pair = c.maskPosition(
                    newTimeline,
                    if (i == 0) currentMediaItemIndex else -1,
                    if (i != 0) -9223372036854775807L else contentPositionMs
                )
            }
            var lc = c.maskTimeline(playbackInfo, newTimeline, pair)
            val d = lc.playbackState
            // Forces state 4 when, outside states 1 and 4, every item was removed and the current
            // index is not below the new window count.
            if (d != 1 && d != 4 && min > 0 && min == playlistSize && currentMediaItemIndex >= (lc.timeline as Payload).windowCount) {
                lc = lc.withPlaybackState(4)
            }
            val shuffleOrder = c.shuffleOrder
            val queue = c.internalPlayer.messageQueue
            val queued = PlayerMessageQueue.obtainQueuedMessage()
            // Message 20 carries 0 and min as its integer arguments and the shuffle order as its
            // object.
            queued.message = queue.handler.obtainMessage(20, 0, min, shuffleOrder)
            queued.sendToTarget()
            // The flag passed as third argument is true when the masked period uid differs from
            // the current one.
            c.updateState(
                lc,
                0,
                !(lc.periodId as ClientHandleAlt).periodUid.equals((c.playbackInfo.periodId as ClientHandleAlt).periodUid),
                4,
                c.positionUsFor(lc),
                -1
            )
        }
    }

    /**
     * Restarts the current window at position 0; an index of -1 or one past the timeline's window
     * count does nothing.
     */
    open fun seekToWindow() {
        val c = this as ServiceSession
        val windowIndex = c.currentWindowIndex()
        c.checkThread()
        if (windowIndex != -1) {
            Preconditions2.checkArgument(windowIndex >= 0)
            val o = c.playbackInfo.timeline as Payload
            if (o.isEmpty() || windowIndex < o.windowCount) {
                val s = c.analyticsCollector
                // The seek-start analytics event is sent at most once, until something clears
                // seekStarted.
                if (!s.seekStarted) {
                    val eventTime = s.createEventTime()
                    s.seekStarted = true
                    s.sendEvent(eventTime, -1, AnalyticsEvent(6))
                }
                c.pendingOperationAcks++
                if (c.isPlayingAd()) {
                    // During an ad the seek is only acknowledged: a StateUpdate carrying one ack
                    // is posted to the application handler and the state is left as it is.
                    PlayerLog.warn("ExoPlayerImpl", "seekTo ignored because an ad is playing")
                    val rv = StateUpdate(c.playbackInfo, 1)
                    rv.addAcks(1)
                    val player = c.updateListener.player
                    player.applicationHandler.post(TaggedRunnable(11, player, rv))
                    return
                }
                val playbackInfo = c.playbackInfo
                val d = playbackInfo.playbackState
                // && binds tighter than ||, so this is state 3, or state 4 with a non-empty
                // timeline; either moves to state 2 before the seek is masked.
                val newState = if (d == 3 || d == 4 && !o.isEmpty()) c.playbackInfo.withPlaybackState(2) else playbackInfo
                val currentMediaItemIndex = c.currentWindowIndex()
                val maskedState = c.maskTimeline(newState, o, c.maskPosition(o, windowIndex, 0L))
                val positionUs = ApiLevel.msToUs(0L)
                // Message 3 hands the internal player the timeline, window index and position in
                // microseconds.
                c.internalPlayer.messageQueue.obtain(3, SeekTarget(o, windowIndex, positionUs)).sendToTarget()
                c.updateState(maskedState, 0, true, 1, c.positionUsFor(maskedState), currentMediaItemIndex)
                return
            }
        }
    }

    /**
     * Clamps the target to the range from 0 to the known duration. Example: 58000 + 15000 with
     * duration 60000 gives 60000; 3000 - 5000 gives 0.
     */
    open fun seekByOffset(command: Int, offsetMs: Long) {
        val bidder = this as BidderPresenter
        var positionMs = bidder.currentPositionMs() + offsetMs

        val durationMs = bidder.durationMs()

        if (durationMs != -9223372036854775807L) {
            positionMs = Math.min(positionMs, durationMs)
        }

        positionMs = Math.max(positionMs, 0L)
        seekInternal(bidder.currentWindowIndex(), positionMs, false)
    }

    // The players override this; on any other kind verifyThread's cast fails, as the class doc says.
    open fun seekInternal(windowIndex: Int, positionMs: Long, acceptCloseMatch: Boolean) = verifyThread()
}
