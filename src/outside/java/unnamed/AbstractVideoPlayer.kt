/*
 * Base class for a video ad player: subclasses supply the media operations through the abstract
 * methods, and this class turns player callbacks into controller events and tracking calls. start
 * clears released, marks a start as pending and loads the source. When onFinished later runs, it
 * reads the duration, replays from the saved position if a start is pending and, the first time
 * only, reports readiness. Callbacks reach the VideoAdController through controller.owner, and
 * most of them stay silent once released is set. Progress ticks come from releaseFlag, which
 * onResume posts to the UI thread and onPause cancels.
 */
package unnamed

import android.net.Uri
import android.view.View
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

abstract class AbstractVideoPlayer : PlayerControls, PlayerCommands, PlayerActions {

    /**
     * When true, onSkip is honoured and playback failures in prepareAndPlay go to reportError
     * instead of the controller's handleError.
     */
    @Volatile
    var isSkippable = false

    var sourceUri : Uri? = null
    var controller : AdLoadCallback? = null

    /**
     * Stays -1 until onFinished reads it; onSkip seeks to it and progress events report it.
     */
    var duration = -1L
    /**
     * Saved playback position; set by prepareAndPlay and onSkip and replayed by onFinished.
     */
    var position = 0L

    /**
     * Progress ticker for the UI thread; start resets its tick count, and onResume and onPause
     * toggle its active flag.
     */
    val releaseFlag = ReleaseFlag(this)

    /**
     * Guards the one-time ready report in onFinished; start does not reset it.
     */
    val started = AtomicBoolean(false)
    val pendingStart = AtomicBoolean(false)
    /**
     * Set by onCompletion, and so also by reportError, and cleared by start; while it is set,
     * controller events are suppressed.
     */
    val released = AtomicBoolean(false)
    /**
     * Starts at -1 so the first real position is always reported.
     */
    val lastReportedProgress = AtomicLong(-1L)

    open fun pausePlayback() {
        pause()
    }

    open fun resumePlayback() {
        resume()
    }

    @Volatile
    var isMuted = false


    /**
     * A failed duration read is ignored and the previous value is kept.
     */
    fun onFinished() {
        try {
            duration = getDuration()
        } catch (ignored: Exception) {
        }

        // The pending start is consumed atomically, so only one call seeks to the saved position
        // and resumes.
        if (pendingStart.compareAndSet(true, false)) {
            prepareAndPlay(true, position)
        }

        if (started.compareAndSet(false, true)) {
            val listener = controller
            if (listener != null) {
                val adController = listener.owner as VideoAdController
                adController.eventListener?.onPrepared(getView())
                adController.adListener.onPlayerReady(adController)
            }
        }
    }

    /**
     * Completion is reported once per start, because only start clears the flag.
     */
    fun onCompletion() {
        if (released.compareAndSet(false, true)) {
            val listener = controller
            if (listener != null) {
                val adController = listener.owner as VideoAdController
                adController.eventListener?.onCompleted()
                adController.eventTracker.track(TrackingEvent.OnComplete)
            }
        }
    }

    /**
     * Sends OnMute or OnUnMute with the video view's id, or with null when there is no view.
     */
    fun reportMuteChange(muted: Boolean) {
        if (released.get()) return
        val listener = controller ?: return
        val adController = listener.owner as VideoAdController
        val view = adController.videoView()
        val tracker = adController.eventTracker
        val viewId: Int? = view?.id
        if (muted) {
            tracker.track(TrackingEvent.OnMute, viewId)
            return
        }
        tracker.track(TrackingEvent.OnUnMute, viewId)
    }

    /**
     * Only a change between zero and non-zero flips isMuted and reports, e.g. 0 to 0.5 reports one
     * unmute and 0.5 to 0.8 reports nothing; every call still forwards the raw volume.
     */
    fun onVolumeChanged(volume: Float) {
        if (volume == 0f && !isMuted) {
            isMuted = true
            reportMuteChange(true)
        } else if (volume != 0f && isMuted) {
            isMuted = false
            reportMuteChange(false)
        }

        if (!released.get()) {
            val listener = controller
            if (listener != null) {
                (listener.owner as VideoAdController).eventListener?.onVolumeUpdated(volume)
            }
        }
    }

    /**
     * The volume arguments are ignored: mute applies 0, unmute applies 1, and player errors are
     * swallowed.
     */
    override fun onMute(previousVolume: Int?) {
        try {
            setVolume(0f)
        } catch (ignored: Exception) {
        }
    }

    override fun onUnmute(currentVolume: Int?) {
        try {
            setVolume(1f)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Cancels any pending start so onFinished won't restart playback, pauses and saves the
     * position, then seeks to the stored duration. Each step swallows its own errors so the skip
     * event is still sent.
     */
    override fun onSkip() {
        if (!isSkippable || released.get()) return

        try {
            pendingStart.set(false)
            pausePlayback()
            position = getPosition()
        } catch (ignored: Exception) {
        }

        try {
            seekTo(duration)
        } catch (ignored: Exception) {
        }

        if (!released.get()) {
            val listener = controller
            if (listener != null) {
                val adController = listener.owner as VideoAdController
                adController.eventListener?.onSkipped()
                adController.eventTracker.track(TrackingEvent.OnSkip)
            }
        }
    }

    /**
     * The unprepared path stops, loads sourceUri and starts playback, leaving the seek to
     * onFinished through position; the prepared path seeks to skipTo when given and resumes.
     */
    fun prepareAndPlay(alreadyPrepared: Boolean, skipTo: Long?) {
        try {
            val seekMs = skipTo
            if (skipTo != null) {
                position = skipTo
            }

            if (!alreadyPrepared) {
                stop()
                sourceUri?.let { setDataSource(it) }
                startPlayback()
                return
            }

            if (seekMs != null) {
                try {
                    seekTo(seekMs)
                } catch (ignored: Exception) {
                }
            }

            resumePlayback()

        } catch (e: Exception) {
            val error = ErrorInfo(e.message ?: "Unknown error")
            if (isSkippable) {
                reportError(error)
            } else if (!released.get()) {
                val listener = controller
                if (listener != null) {
                    (listener.owner as VideoAdController).handleError(error)
                }
            }
        }
    }

    /**
     * Calls onCompletion even when no controller is set, so released becomes true and later errors
     * are dropped.
     */
    fun reportError(errorInfo: ErrorInfo) {
        if (released.get()) return
        val listener = controller
        if (listener != null) {
            val adController = listener.owner as VideoAdController
            adController.eventListener?.onPlaybackError(errorInfo)
            adController.adListener.onPlayerError(adController, errorInfo)
        }
        onCompletion()
    }

    fun reportProgress(position: Long?) {
        val pos = position ?: return
        // getAndSet stores the new value even when the event is skipped, e.g. reporting 1500 twice
        // sends one OnProgress; a null position leaves the stored value untouched.
        if (lastReportedProgress.getAndSet(pos) == pos) return
        if (!released.get()) {
            val listener = controller
            if (listener != null) {
                val tracker = (listener.owner as VideoAdController).eventTracker
                tracker.track(TrackingEvent.OnProgress, duration, pos)
            }
        }
    }

    open fun setVolume(value: Float) {
        applyVolume(value)
    }

    /**
     * After the resume events, the ticker is restarted by deactivating it, cancelling it, removing
     * queued callbacks, reactivating it and posting it, so only one tick is queued.
     */
    fun onResume() {
        if (!released.get()) {
            val listener = controller
            if (listener != null) {
                val adController = listener.owner as VideoAdController
                adController.onPlaybackResumed()
                adController.eventListener?.onResumed()
                adController.eventTracker.track(TrackingEvent.OnResume)
            }
        }

        if (released.get()) return

        val ticker = releaseFlag
        ticker.active.set(false)
        // cancel the pending progress tick before scheduling a new one
        try {
            val task: Any = ticker
            if (task is Cancelable) {
                task.cancel(true)
            }
        } catch (ignored: Throwable) {
        }
        UiThread.handler.removeCallbacks(ticker)
        ticker.active.set(true)
        UiScheduler.post(ticker)
    }

    /**
     * Unlike onResume, this stops the ticker even after release.
     */
    fun onPause() {
        if (!released.get()) {
            val listener = controller
            if (listener != null) {
                val adController = listener.owner as VideoAdController
                adController.eventListener?.onPaused()
                adController.eventTracker.track(TrackingEvent.OnPause)
            }
        }

        val ticker = releaseFlag
        ticker.active.set(false)
        // cancel the pending progress tick
        try {
            val task: Any = ticker
            if (task is Cancelable) {
                task.cancel(true)
            }
        } catch (ignored: Throwable) {
        }
        UiThread.handler.removeCallbacks(ticker)
    }

    /**
     * Resets released and the tick count before loading, so events for this run are reported
     * again.
     */
    override fun start() {
        try {
            released.set(false)
            releaseFlag.ticks.set(0)
            pendingStart.set(true)
            prepareAndPlay(false, 0L)
        } catch (e: Exception) {
            reportError(ErrorInfo(e.message ?: "Unknown error"))
        }
    }

    /**
     * Media operations supplied by the subclass; the methods above call them and either swallow or
     * route their exceptions.
     */
    abstract fun startPlayback()

    abstract fun resume()

    abstract fun isPlaying(): Boolean

    abstract fun pause()

    abstract fun stop()

    abstract fun release()

    abstract fun getDuration(): Long

    abstract fun getPosition(): Long

    abstract fun seekTo(value: Long)

    abstract fun getVolume(): Float

    abstract fun applyVolume(volume: Float)

    /**
     * Called only from the unprepared path of prepareAndPlay, whose catch turns an IOException
     * into an error report.
     */
    @Throws(IOException::class)
    abstract fun setDataSource(uri: Uri)

    abstract fun getView(): View?
}
