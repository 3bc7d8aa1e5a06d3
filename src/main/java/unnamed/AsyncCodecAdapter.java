/*
 * Wraps an asynchronous MediaCodec together with its callback thread and buffer enqueuer, and
 * stores the listener that the codec's callbacks go to.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * The codec adapter of the older media library copy: the same asynchronous codec, with a
 * listener given at construction.
 */
public final class AsyncCodecAdapter extends CodecAdapter {
    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer enqueuer, CodecListener listener) {
        super(codec, callbackThread, enqueuer);
        this.listener = listener;
    }

    /**
     * Configures the adapter through the base class's initialize, using the given format, output
     * surface, crypto session and configure flags.
     */
    public static void initialize(AsyncCodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        CodecAdapter.initialize(adapter, format, surface, crypto, flags);
    }
}
