/*
 * Rebuilds a 64-bit presentation time from two int message arguments and passes it to the subclass
 * on the handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes the codec's reports of rendered frames on its own looper. Before API 30 a report comes
 * as message 0 with the presentation time split into its high (arg1) and low (arg2) halves;
 * from API 30 the report is dispatched directly.
 */
public abstract class FrameRenderedOwner implements Handler.Callback {
    public final Handler handler;

    public FrameRenderedOwner(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    /** A frame with this presentation time (in microseconds) has been rendered. */
    public abstract void dispatchFrameRendered(long presentationTimeUs);

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        // arg2 is masked to unsigned so its sign bit does not spread into the high half. For
        // example, arg1 1 and arg2 -1 give 0x1FFFFFFFF, which is 8589934591.
        long presentationTimeUs = ((long) message.arg1 << 32) | (message.arg2 & 0xFFFFFFFFL);
        dispatchFrameRendered(presentationTimeUs);
        return true;
    }
}
