/*
 * Puts a video decoder behind an interface that mirrors MediaCodec. Callers dequeue an input
 * index, fill the buffer from getInputBuffer, and queue it either plainly or with CryptoInfo. They
 * then dequeue output indices with BufferInfo and release them. Other methods change the surface,
 * parameters or scaling mode and register a frame-rendered listener.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface VideoCodec {
    void flush();

    MediaFormat getOutputFormat();

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBufferAt(int index, long renderTime);

    void release();

    void signalEndOfInputStream();

    void queueInputBuffer(int index, int offset, int size, long timeUs);

    ByteBuffer getInputBuffer(int index);

    void releaseOutputBuffer(int index);

    void setOnFrameRenderedListener(FrameRenderedOwner frameRenderedOwner, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long timeUs, int flags);

    ByteBuffer getOutputBuffer(int index);

    boolean supportsFormat(FragmentHolder fragmentHolder);

    void setVideoScalingMode(int mode);
}
