/*
 * Works in one of two modes, set by the constructor used; each mode uses only its own field, and
 * the other stays null. In codec mode, start, flush and shutdown have nothing to do, and each
 * queued buffer is handed to the codec on the calling thread. In typeface mode, a retrieved
 * typeface or a failure reason goes on to the listener.
 */
package unnamed;

import android.graphics.Typeface;
import android.media.MediaCodec;

/**
 * A callback that works directly on the calling thread. Built with a codec it queues input
 * buffers straight to the codec (the platform queues them asynchronously itself from API 35).
 * Built with a listener it takes the result of a typeface request and passes it on.
 */
public final class DirectCallback implements InputBufferEnqueuer {
    public final MediaCodec codec;
    public final SuccessOrFailureCallback typefaceListener;

    public DirectCallback(MediaCodec codec) {
        this.codec = codec;
        this.typefaceListener = null;
    }

    public DirectCallback(SuccessOrFailureCallback typefaceListener) {
        this.codec = null;
        this.typefaceListener = typefaceListener;
    }

    @Override
    public void start() {
        // Nothing runs in between: each buffer goes to the codec as it is queued.
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        // Forwards all five arguments unchanged to MediaCodec.queueInputBuffer.
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
        // Every buffer has already reached the codec.
    }

    @Override
    public void shutdown() {
        // No thread to stop.
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        // Only valid in typeface mode; in codec mode typefaceListener is null.
        typefaceListener.onSuccess(typeface);
    }

    public void onTypefaceRequestFailed(int reason) {
        // The reason number is kept only in the exception message, for example "Typeface request
        // failed: 1".
        typefaceListener.onFailure(new IllegalStateException("Typeface request failed: " + reason));
    }
}
