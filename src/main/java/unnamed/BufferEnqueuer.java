/*
 * Adds nothing to AsyncBufferEnqueuer; it only passes the codec and the queueing thread on to the
 * superclass.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

/**
 * The input-buffer enqueuer of the older codec adapter (AsyncCodecAdapter); it queues buffers on
 * its own thread like AsyncBufferEnqueuer.
 */
public final class BufferEnqueuer extends AsyncBufferEnqueuer {
    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        super(codec, thread);
    }
}
