/*
 * Hands codec input buffers to a handler thread, which makes the actual
 * MediaCodec.queueInputBuffer calls in the order they were posted. start must run before
 * queueInputBuffer, because the handler is created there. A failure on the worker is kept in
 * pendingError and rethrown on the caller's thread by the next queueInputBuffer or flush.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Queues input buffers to the codec on a thread of its own, so the playback thread never blocks
 * in queueInputBuffer. An error the codec threw there is rethrown on the next call.
 */
public class AsyncBufferEnqueuer implements InputBufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;
    public Handler handler;
    /**
     * The worker thread writes this and the caller reads it, hence volatile; a newer error
     * replaces an older one that was not yet thrown.
     */
    public volatile RuntimeException pendingError;
    private boolean started;

    public AsyncBufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    @Override
    public void start() {
        // A repeated start does nothing while started is set.
        if (!started) {
            thread.start();
            handler = new Handler(thread.getLooper());
            started = true;
        }
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        maybeThrowError();
        handler.post(() -> {
            try {
                codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                pendingError = e;
            }
        });
    }

    @Override
    public void flush() {
        if (!started) {
            return;
        }
        // A marker posted behind the queued buffers opens once they have all been handed over.
        ConditionVariable drained = new ConditionVariable();
        handler.post(drained::open);
        drained.block();
        // Errors raised while the drained buffers were queued surface here rather than on some
        // later call.
        maybeThrowError();
    }

    @Override
    public void shutdown() {
        if (started) {
            // Flushing first lets every posted buffer reach the codec before the thread's looper
            // quits.
            flush();
            thread.quit();
            started = false;
        }
    }

    private void maybeThrowError() {
        // The error is copied to a local and cleared before the throw, so each error is thrown
        // only once.
        RuntimeException error = pendingError;
        if (error != null) {
            pendingError = null;
            throw error;
        }
    }
}
