/*
 * Supplier of new, unstarted HandlerThreads named from an id and a prefix chosen by kind. Kinds 0
 * and 1 use the MediaCodecAsyncAdapter prefix, and 2 or any other value uses the
 * MediaCodecQueueingThread prefix. Kinds 0 and 2 build the label with ExoThreadNames, the rest
 * with ThreadNameUtil.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements Supplier {
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new HandlerThread(ExoThreadNames.buildThreadLabel(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
            }
            case 1: {
                return new HandlerThread(ThreadNameUtil.buildThreadLabel(this.id, "ExoPlayer:MediaCodecAsyncAdapter:"));
            }
            case 2: {
                return new HandlerThread(ExoThreadNames.buildThreadLabel(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
            }
            default: {
                return new HandlerThread(ThreadNameUtil.buildThreadLabel(this.id, "ExoPlayer:MediaCodecQueueingThread:"));
            }
        }
    }

    public final int kind;
    public final int id;

    /**
     * The first argument is the id and the second is the kind.
     */
    public HandlerThreadFactory(int i, int j) {
        this.kind = j;
        this.id = i;
    }
}
