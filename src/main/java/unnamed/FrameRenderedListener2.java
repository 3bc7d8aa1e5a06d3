/*
 * Forwards MediaCodec frame-rendered callbacks to the owner, choosing the path by SDK level. Below
 * Android R, the 64-bit presentation time is split across two message ints and posted to the front
 * of the owner's handler queue. Otherwise it is dispatched straight to the owner. Both kind
 * branches behave the same.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderedListener2 implements MediaCodec.OnFrameRenderedListener {
    public final FrameRenderedOwner owner;
    public final int kind;

    public FrameRenderedListener2(VideoCodec codec, FrameRenderedOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (kind) {
            case 0:
                FrameRenderedOwner owner = FrameRenderedListener2.this.owner;
                Handler handler = owner.handler;
                if (AudioChannels.sdkInt < Build.VERSION_CODES.R) {
                    // The high 32 bits go in arg1 and the low 32 bits in arg2, so 0x100000005
                    // gives arg1 1 and arg2 5, and both are needed to rebuild the value.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                owner.dispatchFrameRendered(presentationTimeUs);
                break;
            default:
                owner = FrameRenderedListener2.this.owner;
                handler = owner.handler;
                if (AudioChannels.sdkInt < Build.VERSION_CODES.R) {
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                }
                owner.dispatchFrameRendered(presentationTimeUs);
                break;
        }
    }
}
