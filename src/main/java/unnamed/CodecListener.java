/*
 * Mirrors MediaCodec.Callback without the codec argument; each index is a buffer index of the same
 * codec.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Takes the events of a codec running in asynchronous mode, on the adapter's callback thread.
 */
public interface CodecListener {
    void onInputBufferAvailable(int index);

    void onOutputBufferAvailable(int index, MediaCodec.BufferInfo info);

    void onOutputFormatChanged(MediaFormat format);

    void onError(MediaCodec.CodecException error);
}
