/*
 * Wraps a cue timeline as a decoder output buffer and shifts all its times by offsetUs: incoming
 * times have the offset subtracted, and reported event times have it added. release returns the
 * buffer either to a pool or to a CueDecoder, depending on which constructor made it.
 */
package unnamed;

import java.util.List;

public final class OffsetSubtitle extends OutputBufferBase implements CueTimeline {

    public CueTimeline delegate;

    public long offsetUs;
    public final int mode;
    public Object owner;

    public OffsetSubtitle() {
        super(2);
        mode = 0;
    }

    public OffsetSubtitle(CueDecoder owner) {
            super(2);
            mode = 1;
            this.owner = owner;
    }

    @Override
    public final void clear() {
        super.clear();
        delegate = null;
    }

    @Override
    public final List getCues(long j) {
        CueTimeline subtitle = delegate;
        // getClass() serves as a null check and throws NullPointerException when no delegate is
        // set, as after clear. With offsetUs 1000000, a query at 1500000 reaches the delegate as
        // 500000.
        subtitle.getClass();
        return subtitle.getCues(j - offsetUs);
    }

    @Override
    public final long getEventTime(int i) {
        CueTimeline subtitle = delegate;
        subtitle.getClass();
        return subtitle.getEventTime(i) + offsetUs;
    }

    @Override
    public final int getEventTimeCount() {
        CueTimeline subtitle = delegate;
        subtitle.getClass();
        return subtitle.getEventTimeCount();
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        CueTimeline subtitle = delegate;
        subtitle.getClass();
        return subtitle.getNextEventTimeIndex(j - offsetUs);
    }

    @Override
    public final void release() {
        switch (mode) {
        case 0:
            OutputBufferPool pool = (OutputBufferPool) ((CallableContinuation) owner).bufferPool;
            pool.getClass();
            // Clearing before pooling drops the delegate, so a reused buffer carries no old cues.
            clear();
            pool.availableBuffers.add(this);
            break;
        default:
            CueDecoder decoder = (CueDecoder) owner;
            decoder.releaseBuffer(this);
        }
    }
}
