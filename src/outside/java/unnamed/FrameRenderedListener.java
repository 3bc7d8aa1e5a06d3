/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderedHandler. Below API 30 the
 * presentation time is posted as a message at the front of the handler's queue. From API 30 it is
 * passed straight to handleFrameRendered during the callback. Both switch branches do the same
 * thing.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int variant;
    public final FrameRenderedHandler target;

    /**
     * The renderer argument is not stored.
     */
    public FrameRenderedListener(VideoCodecRenderer renderer, FrameRenderedHandler target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (variant) {
            case 0:
                {
                    FrameRenderedHandler target = this.target;
                    Handler handler = target.handler;
                    // Below API 30 the timestamp is posted to the front of the handler's queue, split into two ints
                    if (Platform.sdkInt < 30) {
                        // arg1 holds the high 32 bits and arg2 the low 32 bits, so 0x100000005
                        // gives arg1 = 1 and arg2 = 5. The value is rebuilt as ((long) arg1 << 32)
                        // | (arg2 & 0xFFFFFFFFL), because a negative arg2 must be read as
                        // unsigned.
                        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    } else {
                        target.handleFrameRendered(presentationTimeUs);
                    }
                    return;
                }
            default:
                {
                    FrameRenderedHandler target = this.target;
                    Handler handler = target.handler;
                    if (Platform.sdkInt < 30) {
                        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    } else {
                        target.handleFrameRendered(presentationTimeUs);
                    }
                    return;
                }
        }
    }
}
