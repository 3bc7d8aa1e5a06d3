/*
 * Reads samples for one track group of an HLS stream wrapper. bind claims the group's sample queue
 * by marking it enabled, and stores either its index or a negative code. readData, isReady,
 * skipData and maybeThrowError all branch on that code. Before reading, readData drops leading
 * media chunks that no enabled queue still reads, and reports a format change downstream. It reads
 * only once the head chunk is published. The wrapper's chunk list and enabled flags are changed in
 * place here.
 */
package unnamed;

import io.bidmachine.media3.common.b;

import java.util.ArrayList;
import java.util.Iterator;

public final class SampleStreamImpl implements SampleStreamApi {

    public final HlsStreamWrapper sampleStreamWrapper;
    public final int groupIndex;
    // -1: not bound, -2: no sample queue could be bound, -3: optional track group without a queue.
    public int sampleQueueIndex;

    public SampleStreamImpl(HlsStreamWrapper sampleStreamWrapper, int groupIndex) {
        this.sampleStreamWrapper = sampleStreamWrapper;
        this.groupIndex = groupIndex;
        // Starts unbound, and bind is allowed only in this state.
        this.sampleQueueIndex = -1;
    }

    public final void bind() {
        Assertions.checkState(this.sampleQueueIndex == -1);
        HlsStreamWrapper sampleStreamWrapper = this.sampleStreamWrapper;
        // The wrapper must be prepared before its mapping arrays are read.
        sampleStreamWrapper.assertPrepared();
        int groupIndex = this.groupIndex;
        int queueIndex = sampleStreamWrapper.trackGroupToQueueIndex[groupIndex];
        // -2 remains if the queue is already enabled, or if the group has no queue and is not
        // optional.
        int result = -2;
        if (queueIndex != -1) {
            boolean[] enabledStates = sampleStreamWrapper.sampleQueuesEnabledStates;
            // Only one binding can claim a queue. A second binding finds it enabled and gets -2.
            if (!enabledStates[queueIndex]) {
                enabledStates[queueIndex] = true;
                result = queueIndex;
            }
        } else {
            // An optional group without a queue gets -3 and behaves as already finished.
            if (sampleStreamWrapper.optionalTrackGroups.contains(sampleStreamWrapper.trackGroups.a(groupIndex))) {
                result = -3;
            }
        }
        this.sampleQueueIndex = result;
    }

    public final boolean isBound() {
        int index = this.sampleQueueIndex;
        // Any value other than the three codes is a real queue index.
        return (index == -1 || index == -3 || index == -2) ? false : true;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int flags) {
        if (this.sampleQueueIndex == -3) {
            // A -3 group never touches a queue: each call flags the buffer with 4 and returns -4.
            decoderInputBuffer.addFlag(4);
            return -4;
        }
        if (isBound()) {
            int chunkIndex = 0;
            int queueIndex = this.sampleQueueIndex;
            HlsStreamWrapper wrapper = this.sampleStreamWrapper;
            ArrayList chunks = wrapper.mediaChunks;
            // While a reset is pending nothing is read, and -3 is returned.
            if (!wrapper.isPendingReset()) {
                if (!chunks.isEmpty()) {
                    int discardToIndex = 0;
                    while (true) {
                        // Stops one short of the last chunk, so at least one chunk always remains
                        // for chunks.get(0).
                        if (discardToIndex >= chunks.size() - 1) {
                            break;
                        }
                        // Example: with chunk uids 7, 8 and 9, and every enabled queue's next
                        // sample from chunk 8, uid 7 finds no queue and is dropped. Chunk 8 then
                        // becomes the head.
                        int uid = ((SegmentChunk) chunks.get(discardToIndex)).uid;
                        int length = wrapper.sampleQueues.length;
                        int queue = 0;
                        while (true) {
                            if (queue >= length) {
                                break;
                            }
                            if (wrapper.sampleQueuesEnabledStates[queue] && wrapper.sampleQueues[queue].peekSourceId() == uid) {
                                break;
                            }
                            queue++;
                        }
                        // An enabled queue still reads this chunk, so nothing from here on is discarded.
                        if (queue < length) {
                            break;
                        }
                        discardToIndex++;
                    }
                    ListUtils.removeRange(chunks, 0, discardToIndex);
                    TrackChunk currentChunk = (SegmentChunk) chunks.get(0);
                    b trackFormat = currentChunk.trackFormat;
                    // A format change is reported only when the head chunk's format differs from
                    // the last format sent downstream.
                    if (!trackFormat.equals(wrapper.downstreamTrackFormat)) {
                        wrapper.eventDispatcher.b(wrapper.trackType, trackFormat, currentChunk.selectionReason, currentChunk.selectionData, currentChunk.startTimeUs);
                    }
                    wrapper.downstreamTrackFormat = trackFormat;
                }
                // Samples from an unpublished head chunk are held back, and -3 is returned until
                // it is published.
                if (chunks.isEmpty() || ((SegmentChunk) chunks.get(0)).published) {
                    int readResult = wrapper.sampleQueues[queueIndex].read(formatHolder, decoderInputBuffer, flags, wrapper.loadingFinished);
                    // For -5 on the primary queue, the format read is passed through d with the
                    // format of the chunk its samples came from. When that chunk is no longer in
                    // the list, upstreamTrackFormat is used instead.
                    if (readResult == -5) {
                        b format = (b) formatHolder.format;
                        // Throws NullPointerException if no format was set.
                        format.getClass();
                        if (queueIndex == wrapper.primarySampleQueueIndex) {
                            int chunkUid = Closeables.checkedCast(wrapper.sampleQueues[queueIndex].peekSourceId());
                            while (chunkIndex < chunks.size() && ((SegmentChunk) chunks.get(chunkIndex)).uid != chunkUid) {
                                chunkIndex++;
                            }
                            b manifestFormat;
                            if (chunkIndex < chunks.size()) {
                                manifestFormat = ((SegmentChunk) chunks.get(chunkIndex)).trackFormat;
                            } else {
                                manifestFormat = wrapper.upstreamTrackFormat;
                                manifestFormat.getClass();
                            }
                            format = format.d(manifestFormat);
                        }
                        formatHolder.format = format;
                    }
                    return readResult;
                }
            }
            return -3;
        }
        return -3;
    }

    @Override
    public boolean isReady() {
        if (this.sampleQueueIndex == -3) {
            // A -3 group is always ready, matching readData, which answers it without waiting.
            return true;
        }
        if (isBound()) {
            int queueIndex = this.sampleQueueIndex;
            HlsStreamWrapper wrapper = this.sampleStreamWrapper;
            if (!wrapper.isPendingReset() && wrapper.sampleQueues[queueIndex].isReady(wrapper.loadingFinished)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void maybeThrowError() {
        try {
            int queueIndex = this.sampleQueueIndex;
            HlsStreamWrapper wrapper = this.sampleStreamWrapper;
            if (queueIndex == -2) {
                wrapper.assertPrepared();
                // A failed binding becomes a PlaybackException that names the group's MIME type.
                throw new PlaybackException(StringBuilderUtils.concat("Unable to bind a sample queue to TrackGroup with MIME type ", wrapper.trackGroups.a(this.groupIndex).d[0].n, "."));
            }
            if (queueIndex == -1) {
                // Unbound: only wrapper-level errors are raised.
                wrapper.maybeThrowError();
            } else {
                if (queueIndex == -3) {
                    // A -3 group has no queue and nothing to report.
                    return;
                }
                wrapper.maybeThrowError();
                wrapper.sampleQueues[queueIndex].maybeThrowError();
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from the wrapper or a queue, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int skipData(long positionUs) {
        if (isBound()) {
            int queueIndex = this.sampleQueueIndex;
            HlsStreamWrapper wrapper = this.sampleStreamWrapper;
            // No samples are skipped while a reset is pending.
            if (wrapper.isPendingReset()) {
                return 0;
            }
            SampleStream sampleQueue = wrapper.sampleQueues[queueIndex];
            int skipCount = sampleQueue.getSkipCount(positionUs, wrapper.loadingFinished);
            ArrayList chunkList = wrapper.mediaChunks;
            Object lastChunk = null;
            if (chunkList != null) {
                if (!chunkList.isEmpty()) {
                    lastChunk = StringBuilderUtils.getFromEnd(1, chunkList);
                }
            } else {
                Iterator it = chunkList.iterator();
                if (it.hasNext()) {
                    Object next = it.next();
                    while (it.hasNext()) {
                        next = it.next();
                    }
                    lastChunk = next;
                }
            }
            SegmentChunk chunk = (SegmentChunk) lastChunk;
            // Skipping into an unpublished last chunk stops at its first sample for this queue.
            // For example, skipCount 10, first sample index 50 and read index 45 give min(10, 5) =
            // 5.
            if (chunk != null && !chunk.published) {
                skipCount = Math.min(skipCount, chunk.getFirstSampleIndex(queueIndex) - sampleQueue.getReadIndex());
            }
            // The returned count is the number of samples actually skipped.
            sampleQueue.skip(skipCount);
            return skipCount;
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
