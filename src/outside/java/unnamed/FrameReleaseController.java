/*
 * Decides, for each decoded video frame, whether to release it now, soon, drop it, skip ahead, or
 * do nothing yet, and computes its release time aligned to display vsync. decideFrameRelease feeds
 * each new frame time into the frame-rate estimator, smooths the release time against the detected
 * cadence, snaps it to the nearer vsync, then classifies how early or late the frame is. start and
 * stop attach and detach the display listener and vsync sampler, and setPlaybackSpeed restarts
 * cadence estimation. mode, started and the suppression window together decide whether a frame
 * renders immediately.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;

public final class FrameReleaseController {

    public final VideoRenderer player;
    public final FrameTimingHelper timeSync;
    /**
     * Selects the immediate-render rule in decideFrameRelease: 0, 1, 2 or 3. Any other value
     * throws there.
     */
    public int mode = 0;
    /**
     * -9223372036854775807L marks these timestamps as unset.
     */
    public long startPositionUs = -9223372036854775807L;
    public long lastReleaseTimeUs = -9223372036854775807L;
    /**
     * Set by setSyncSuppressed to now plus 5000 ms and reset only by stop. While set, and unless
     * forceRender is true, immediate render is off and late frames return 3.
     */
    public long suppressUntilMs = -9223372036854775807L;
    public float playbackSpeed = 1f;
    public boolean started;
    /**
     * Set by start from ApiLevel.msToUs of elapsedRealtime; mode 3 needs more than 100000 of these
     * units to have passed.
     */
    public long startElapsedMs;
    public boolean forceRender;
    public ClockHostV2 clock;

    public FrameReleaseController(Context context, VideoRenderer player) {
        this.player = player;
        this.timeSync = new FrameTimingHelper(context, 1);
        this.clock = ClockHostV2.INSTANCE;
    }

    public void limitDrops(int drops) {
        // Can only lower the mode: mode 3 with limitDrops(1) becomes 1, while mode 0 stays 0.
        this.mode = Math.min(this.mode, drops);
    }

    public void start() {
        this.started = true;
        this.clock.getClass();
        this.startElapsedMs = ApiLevel.msToUs(SystemClock.elapsedRealtime());
        FrameTimingHelper timeSync = this.timeSync;
        // Resetting the frame counters makes smoothing start fresh, with no earlier adjusted
        // frame.
        timeSync.started = true;
        timeSync.frameIndex = 0L;
        timeSync.lastAdjustedFrameIndex = -1L;
        timeSync.pendingAdjustedFrameIndex = -1L;
        DisplayListenerHelper listener = (DisplayListenerHelper) timeSync.displayHelper;
        // Display listening and vsync sampling happen only when a display helper exists; timing
        // otherwise runs unsnapped.
        if (listener != null) {
            DisplayManager displayManager = listener.displayManager;
            VsyncSampler sampler = (VsyncSampler) timeSync.vsyncSampler;
            sampler.getClass();
            sampler.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(listener, ApiLevel.createHandler(null));
            // Display 0 is the default display.
            FrameTimingHelper.updateDisplay((FrameTimingHelper) listener.owner, displayManager.getDisplay(0));
        }
        timeSync.updateSurfaceFrameRate(false);
    }

    public void stop() {
        this.started = false;
        // Clearing the window re-enables immediate render for the next start.
        this.suppressUntilMs = -9223372036854775807L;
        FrameTimingHelper timeSync = this.timeSync;
        timeSync.started = false;
        DisplayListenerHelper listener = (DisplayListenerHelper) timeSync.displayHelper;
        if (listener != null) {
            // Undoes start in reverse order: the listener is unregistered first, then message 3
            // goes to the sampler.
            listener.displayManager.unregisterDisplayListener(listener);
            VsyncSampler sampler = (VsyncSampler) timeSync.vsyncSampler;
            sampler.getClass();
            sampler.handler.sendEmptyMessage(3);
        }
        timeSync.clearSurfaceFrameRate();
    }

    public void setSyncSuppressed(boolean f) {
        this.forceRender = f;
        this.clock.getClass();
        // Opens a 5000 ms suppression window from now.
        this.suppressUntilMs = SystemClock.elapsedRealtime() + 5000L;
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        FrameTimingHelper timeSync = this.timeSync;
        this.playbackSpeed = playbackSpeed;
        // A speed change invalidates the measured cadence, so both matchers are reset, the
        // candidate is dropped and the frame rate is recomputed.
        timeSync.playbackSpeed = playbackSpeed;
        FrameRateEstimator state = (FrameRateEstimator) timeSync.frameRateEstimator;
        ((FrameMatcher) state.currentMatcher).reset();
        ((FrameMatcher) state.candidateMatcher).reset();
        state.candidateActive = false;
        state.lastFramePresentationTimeNs = -9223372036854775807L;
        state.framesWithoutSyncCount = 0;
        timeSync.updateFrameRate();
    }

    // Returns 0 to release now, 1 when due within 50 ms, 2 or 3 when late (3 while sync is suppressed),
    // 4 when input was skipped and 5 when no release step applies.
    public int decideFrameRelease(long positionUs, long playbackPositionUs, long elapsedRealtimeUs, long outputStreamStartPositionUs, boolean isLastFrame, TimePair pair) {
        // Both outputs start unset; releaseTimeNs stays unset whenever the method returns 0 or
        // returns 5 at the not-started check.
        pair.earlyUs = -9223372036854775807L;
        pair.releaseTimeNs = -9223372036854775807L;
        // The first playback position seen is kept; while playback is still there, the method
        // returns 5.
        if (this.startPositionUs == -9223372036854775807L) {
            this.startPositionUs = playbackPositionUs;
        }

        // The estimator runs once per distinct frame time, so repeated calls for the same frame do
        // not count it twice.
        if (this.lastReleaseTimeUs != positionUs) {
            FrameTimingHelper timeSync = this.timeSync;
            long lastSample = timeSync.pendingAdjustedFrameIndex;
            // Promotes the previous call's pending adjusted frame to the last adjusted one, which
            // the prediction below uses.
            if (lastSample != -1L) {
                timeSync.lastAdjustedFrameIndex = lastSample;
                timeSync.lastAdjustedReleaseTimeNs = timeSync.pendingAdjustedReleaseTimeNs;
            }
            timeSync.frameIndex++;
            FrameRateEstimator state = (FrameRateEstimator) timeSync.frameRateEstimator;
            long timeNs = positionUs * 1000;
            ((FrameMatcher) state.currentMatcher).onNextFrame(timeNs);

            // A synced current matcher drops any candidate. Otherwise, once a previous frame
            // exists, the candidate tracks a possible new cadence starting from that frame.
            if (((FrameMatcher) state.currentMatcher).isSynced()) {
                state.candidateActive = false;
            } else if (state.lastFramePresentationTimeNs != -9223372036854775807L) {
                if (state.candidateActive) {
                    FrameMatcher second = (FrameMatcher) state.candidateMatcher;

                    long sampleCount = second.frameCount;

                    // The outlier flags form a ring of 15 read at (frameCount - 1) % 15; for
                    // example, frameCount 17 reads slot 1. If the latest candidate frame was an
                    // outlier, the candidate restarts from the previous frame.
                    if ((sampleCount == 0 ? false : second.recentFrameOutlierFlags[(int) ((sampleCount - 1) % 15)])) {
                        ((FrameMatcher) state.candidateMatcher).reset();
                        ((FrameMatcher) state.candidateMatcher).onNextFrame(state.lastFramePresentationTimeNs);
                    }
                } else {
                    ((FrameMatcher) state.candidateMatcher).reset();
                    ((FrameMatcher) state.candidateMatcher).onNextFrame(state.lastFramePresentationTimeNs);
                }

                state.candidateActive = true;
                ((FrameMatcher) state.candidateMatcher).onNextFrame(timeNs);
            }

            // A candidate that syncs replaces the current matcher, so the estimator adopts the new
            // cadence.
            if (state.candidateActive && ((FrameMatcher) state.candidateMatcher).isSynced()) {
                FrameMatcher temp = (FrameMatcher) state.currentMatcher;
                state.currentMatcher = (FrameMatcher) state.candidateMatcher;
                state.candidateMatcher = temp;
                state.candidateActive = false;
            }

            state.lastFramePresentationTimeNs = timeNs;
            // Counts consecutive frames with no synced cadence.
            state.framesWithoutSyncCount = ((FrameMatcher) state.currentMatcher).isSynced() ? 0 : state.framesWithoutSyncCount + 1;
            timeSync.updateFrameRate();
            lastReleaseTimeUs = positionUs;
        }

        // Example: frame 1,040,000, playback 1,000,000, speed 2 gives 20,000 µs early.
        long earlyUs = (long) ((double) (positionUs - playbackPositionUs) / this.playbackSpeed);
        if (started) {
            this.clock.getClass();
            long realtime = ApiLevel.msToUs(SystemClock.elapsedRealtime());
            // Subtracts the time that passed since elapsedRealtimeUs was sampled; 5,000 µs passed
            // turns 20,000 into 15,000.
            earlyUs -= realtime - elapsedRealtimeUs;
        }

        pair.earlyUs = earlyUs;

        boolean shouldRender;
        // Mode 0 renders whenever started, 1 always, 2 once playback reaches the output stream
        // start, and 3 when started, more than 30,000 µs late and more than 100000 since start.
        if (suppressUntilMs == -9223372036854775807L || forceRender) {
            switch (mode) {
                case 1:
                    shouldRender = true;
                    break;
                case 2:
                    shouldRender = playbackPositionUs >= outputStreamStartPositionUs;
                    break;
                case 3:
                    this.clock.getClass();
                    long sinceStartMs = ApiLevel.msToUs(SystemClock.elapsedRealtime()) - this.startElapsedMs;
                    shouldRender = this.started && earlyUs < -30000 && sinceStartMs > 100000;
                    break;
                case 0:
                    shouldRender = this.started;
                    break;
                default:
                    throw new IllegalStateException();
            }
        } else {
            shouldRender = false;
        }
        if (shouldRender) {
            return 0;
        }

        if (!this.started || playbackPositionUs == this.startPositionUs) {
            return 5;
        }

        this.clock.getClass();
        long nanoTime = System.nanoTime();
        FrameTimingHelper timeSync = this.timeSync;
        // Holds nanoseconds: current nanoTime plus earlyUs scaled by 1000.
        long releaseTimeUs = nanoTime + pair.earlyUs * 1000;
        long lastAdjustedIndex = timeSync.lastAdjustedFrameIndex;

        boolean canSync;

        // Smoothing needs both a previous adjusted frame and a synced cadence.
        if (lastAdjustedIndex != -1L) {
            canSync = ((FrameMatcher) ((FrameRateEstimator) timeSync.frameRateEstimator).currentMatcher).isSynced();
        } else {
            canSync = false;
        }

        if (canSync) {
            FrameRateEstimator state = (FrameRateEstimator) timeSync.frameRateEstimator;
            long frameRateUs;

            if (((FrameMatcher) state.currentMatcher).isSynced()) {
                FrameMatcher tracker = (FrameMatcher) state.currentMatcher;
                long validSamples = tracker.matchingFrameCount;
                // Average matching frame duration in nanoseconds, or 0 with no samples.
                frameRateUs = validSamples == 0 ? 0L : (tracker.matchingFrameDurationSumNs / validSamples);
            } else {
                frameRateUs = -9223372036854775807L;
            }

            // Example: last adjusted 1,000,000,000 ns, two frames later, 16,666,666 ns average and
            // speedFactor 1 gives 1,033,333,332 ns.
            long predictedUs = timeSync.lastAdjustedReleaseTimeNs + (long) ((timeSync.frameIndex - timeSync.lastAdjustedFrameIndex) * frameRateUs / timeSync.speedFactor);
            // If the prediction is more than 20 ms off the raw estimate, it is discarded and the
            // counters are reset; otherwise the prediction is used.
            boolean stale = Math.abs(releaseTimeUs - predictedUs) > 20000000L;

            if (stale) {
                timeSync.frameIndex = 0;
                timeSync.lastAdjustedFrameIndex = -1L;
                timeSync.pendingAdjustedFrameIndex = -1L;
            } else {
                releaseTimeUs = predictedUs;
            }
        }

        // Stored as pending and promoted when the next new frame arrives.
        timeSync.pendingAdjustedFrameIndex = timeSync.frameIndex;
        timeSync.pendingAdjustedReleaseTimeNs = releaseTimeUs;
        VsyncSampler sampler = (VsyncSampler) timeSync.vsyncSampler;
        // Snapping needs a sampler, a known vsync period and a sampled vsync time.
        if (sampler != null && timeSync.vsyncPeriodNs != -9223372036854775807L) {
            long vsyncTimeNs = sampler.sampledVsyncTimeNs;
            long low;
            long high;
            if (vsyncTimeNs != -9223372036854775807L) {
                long period = timeSync.vsyncPeriodNs;
                low = releaseTimeUs - vsyncTimeNs;
                // Example: vsync 0, period 16,000,000 and release 40,000,000 give low 32,000,000;
                // since release is above that, high becomes 32,000,000 and low 48,000,000.
                low = vsyncTimeNs + period * (low / period);
                if (releaseTimeUs <= low) {
                    high = low - period;
                } else {
                    high = low;
                    low += period;
                }

                // snap to the closer of the two surrounding vsync times
                if (low - releaseTimeUs >= releaseTimeUs - high) {
                    // Ties go to the earlier vsync; in the example above both gaps are 8,000,000,
                    // so 32,000,000 is chosen.
                    releaseTimeUs = high;
                } else {
                    releaseTimeUs = low;
                }

                // The chosen vsync is shifted earlier by the display's vsync offset.
                releaseTimeUs -= timeSync.vsyncOffsetNs;
            }
        }

        long adjustedLateUs = (long) releaseTimeUs;
        pair.releaseTimeNs = adjustedLateUs;
        // earlyUs is recomputed from the snapped time and converted from nanoseconds to
        // microseconds.
        pair.earlyUs = (adjustedLateUs - nanoTime) / 1000;

        // True inside the suppression window without forceRender; it picks which counters grow and
        // whether a late frame returns 3 or 2.
        boolean forced = suppressUntilMs != -9223372036854775807L && !forceRender;
        VideoRenderer player = this.player;
        boolean skipped = false;

        // More than 500 ms late, and not the last frame: input is skipped toward the playback
        // position. A nonzero skip updates the counters, flushes the codec, notifies the listener
        // and returns 4.
        if (pair.earlyUs < -500000 && !isLastFrame) {
            SampleSource sampleStream = player.sampleStream;
            sampleStream.getClass();
            int skip = sampleStream.skipData(playbackPositionUs - player.streamOffsetUs);

            if (skip != 0) {
                skipped = true;
                if (forced) {
                    DecoderStats stats = player.decoderCounters;
                    stats.skippedInputBufferCount += skip;
                    stats.skippedOutputBufferCount += player.buffersInCodecCount;
                } else {
                    player.decoderCounters.droppedToKeyframeCount++;
                    player.updateDroppedBufferCounters(skip, player.buffersInCodecCount);
                }

                if (player.flushCodec()) {
                    // initCodec runs only when flushCodec returns true.
                    player.initCodec();
                }

                SkipListener skipListener = player.skipListener;
                if (skipListener != null) {
                    skipListener.onSkip(false);
                }
            }
        }

        if (skipped) {
            return 4;
        }

        long lateUs = pair.earlyUs;
        // More than 30 ms late returns 3 during suppression and 2 otherwise; the last frame is
        // never classed as late here.
        if (lateUs < -30000 && !isLastFrame) {
            if (forced) {
                return 3;
            } else {
                return 2;
            }
        }

        // Covers frames due within 50 ms, frames up to 30 ms late, and late last frames: earlyUs
        // of -40,000 with isLastFrame returns 1.
        if (lateUs <= 50000) {
            return 1;
        }

        // More than 50 ms early: nothing to do yet.
        return 5;
    }
}
