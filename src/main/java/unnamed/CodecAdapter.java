/*
 * Wraps one MediaCodec together with the thread its asynchronous callbacks run on and the enqueuer
 * that feeds its input. initialize must run once before use and moves state from 0 to 1. release
 * moves any state to 2, stopping only what initialize started. Codec events pass through the inner
 * Callback to whatever listener is set at the moment each event arrives.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * Runs a MediaCodec in asynchronous mode: its callbacks arrive on callbackThread and go to the
 * listener, if any; input buffers reach it through the enqueuer.
 */
public class CodecAdapter {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final InputBufferEnqueuer enqueuer;
    /**
     * Read on the callback thread at each event; while it is null, events are dropped.
     */
    public CodecListener listener;
    /** 0 created, 1 configured and started, 2 released. */
    public int state;

    public CodecAdapter(MediaCodec codec, HandlerThread callbackThread, InputBufferEnqueuer enqueuer) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.enqueuer = enqueuer;
    }

    /**
     * Starts the callback thread, configures the codec with the given format, output surface
     * (null for none), crypto and flags, then starts the enqueuer and the codec.
     */
    public static void initialize(CodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        // The thread must be running before getLooper, which returns null for a thread that has
        // not started.
        adapter.callbackThread.start();
        Handler handler = new Handler(adapter.callbackThread.getLooper());
        // The callback must be set before configure for the codec to run asynchronously.
        adapter.codec.setCallback(adapter.new Callback(), handler);
        adapter.codec.configure(format, surface, crypto, flags);
        // The enqueuer starts before the codec, so it is already running when the codec begins
        // taking input.
        adapter.enqueuer.start();
        adapter.codec.start();
        // Reached only if every step above succeeded; if configure or a start throws, state stays
        // 0 and release then only releases the codec.
        adapter.state = 1;
    }

    /** Stops and releases the codec and the threads; safe to call more than once. */
    public void release() {
        try {
            if (state == 1) {
                // Only an initialized adapter has a started enqueuer, thread and codec to stop.
                enqueuer.shutdown();
                callbackThread.quit();
                codec.stop();
            }
        } finally {
            // The finally block releases the codec even if stopping threw, and state 2 makes any
            // later release do nothing.
            if (state != 2) {
                state = 2;
                codec.release();
            }
        }
    }

    private final class Callback extends MediaCodec.Callback {
        @Override
        public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
            if (listener != null) {
                listener.onInputBufferAvailable(index);
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
            if (listener != null) {
                listener.onOutputBufferAvailable(index, info);
            }
        }

        @Override
        public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
            if (listener != null) {
                listener.onError(e);
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat format) {
            if (listener != null) {
                listener.onOutputFormatChanged(format);
            }
        }
    }
}
