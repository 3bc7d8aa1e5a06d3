/*
 * Serves three callback roles with the same four stored values, and each role casts first, second
 * and tracker to its own types. An instance therefore works only in the role its constructor
 * arguments were built for. createTracks and create build one entry per track in a group, passing
 * wait as a flag and the group's starting slot from tracker. onComplete settles a
 * TaskCompletionSource: an error fails it, otherwise it may first wait on a background task and
 * then sets tracker as the result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class RetryingTaskCallback
 implements TrackSelectionFactory, GroupFactory, TransportScheduleCallback {
    public final boolean wait;
    public final Object tracker;
    public final Object first;
    public final Object second;

    public RetryingTaskCallback(boolean wait, Object first, Object second, Object tracker) {
        this.first = first;
        this.second = second;
        this.wait = wait;
        this.tracker = tracker;
    }


    @Override
    public ImmutableItemList createTracks(int groupIndex, TrackGroup2 group, int[] rendererSupport) {
        AudioSink audioSink = (AudioSink) this.first;
        AudioFormatHolder holder = (AudioFormatHolder) this.second;
        int[] initialSlots = (int[]) this.tracker;
        Objects.requireNonNull(audioSink);

        TrackSelectorHelper selector = new TrackSelectorHelper(audioSink);
        // groupIndex must lie within tracker's int array; rendererSupport needs one entry per
        // track in the group.
        int initialSlot = initialSlots[groupIndex];
        ListBuilder tracks = ImmutableLists.builder();

        for (int i = 0; i < group.length; i++) {
            TrackScore track = new TrackScore(groupIndex, group, i, holder, rendererSupport[i], this.wait, selector, initialSlot);
            tracks.add(track);
        }
        return tracks.build();
    }

    @Override
    public void onComplete(Exception exception) {
        ReportSendQueue task = (ReportSendQueue) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) this.tracker;

        // An error fails the task at once and skips any wait; trySetException leaves an
        // already-settled task unchanged.
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
            return;
        }

        if (this.wait) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // Hands the latch to a CallbackTask on a new thread; the wait below ends early only if
            // the latch reaches zero.
            new Thread(new CallbackTask(1, task, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = TimeoutUtils.executor;
            // Waits up to two seconds for the latch, then restores the interrupt flag if it was cleared.
            boolean interrupted = false;
            try {
                long convert = timeUnit.toNanos(2L);
                // A fixed deadline means an interrupt shortens each retry to the time left. An
                // interrupt after 0.5 s leaves about 1.5 s for the next await.
                long top = System.nanoTime() + convert;

                while (true) {
                    try {
                        countDownLatch.await(convert, TimeUnit.NANOSECONDS);
                        // await also returns on timeout, so the task is completed either way, at
                        // the latest after about two seconds.
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        convert = top - System.nanoTime();
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                taskCompletionSource.trySetResult(reportWithSessionId);
                return;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
        }
        // Without wait, the task completes at once with tracker's report.
        taskCompletionSource.trySetResult(reportWithSessionId);
    }

    @Override
    public ImmutableItemList create(int groupIndex, TrackGroup group, int[] rendererSupport) {
        TrackSelectorContext tracksHelper = (TrackSelectorContext) this.first;
        SelectionParameters factory = (SelectionParameters) this.second;
        int[] initialSlots = (int[]) this.tracker;
        Objects.requireNonNull(tracksHelper);

        // Same shape as createTracks, but for TrackGroup, with a helper built from both
        // tracksHelper and factory.
        TrackBuilderHelper trackBuilderHelper = new TrackBuilderHelper(tracksHelper, factory);
        int initialSlot = initialSlots[groupIndex];
        ListBuilder builder = ImmutableLists.builder();

        for (int idx = 0; idx < group.length; idx++) {
            TrackCandidate track = new TrackCandidate(groupIndex, group, idx, factory, rendererSupport[idx], this.wait, trackBuilderHelper, initialSlot);
            builder.add(track);
        }
        return builder.build();
    }
}
