/*
 * Forwards MediaCodec frame-rendered notifications to the stored el1 callback, passing the target
 * with the codec, presentation time and render time. Kind 0 casts the callback to i63 and any
 * other kind to qj, so the callback's real type must match the kind.
 */
package unnamed;

import android.media.MediaCodec;

public final class FrameRenderedCallback implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final yads.dl1 target;
    public final yads.el1 callback;

    public FrameRenderedCallback(yads.el1 callback, yads.dl1 target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }


    @Override
    public final void onFrameRendered(android.media.MediaCodec codec, long presentationTimeUs, long nanoTime) {
        switch (this.kind) {

            case 0:
                ((yads.i63) this.callback).a(this.target, codec, presentationTimeUs, nanoTime);
                break;
            default:
                ((yads.qj) this.callback).a(this.target, codec, presentationTimeUs, nanoTime);
                break;

        }
    }
}
