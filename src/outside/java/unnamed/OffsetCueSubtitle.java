/*
 * Output buffer that presents a delegate CueTimeline shifted by offsetUs. Query times have the
 * offset subtracted before reaching the delegate, and event times have it added on the way back.
 * kind records which constructor built the buffer. On release, kind 0 puts the buffer back into a
 * CueDecoder's availableOutputBuffers, and kind 1 hands it to the owning BufferedDecoder.
 */
package unnamed;

import java.util.List;

public final class OffsetCueSubtitle extends OutputBufferBase implements CueTimeline {
    public long offsetUs;
    public CueTimeline delegate;
    public final int kind;

    public Object owner;

    public OffsetCueSubtitle() {
        super(1);
        kind = 0;
    }

    @Override
    public void clear() {
        flags = 0;
        timeUs = 0L;
        skipped = false;
        // Dropping the delegate means cue queries after clear throw NullPointerException until a
        // new delegate is set.
        delegate = null;
    }

    @Override
    public void release() {
        switch (kind) {
        case 0:
            // The no-argument constructor leaves owner null, so for kind 0 owner must be set later
            // to a CallableContinuation whose value is a CueDecoder.
            CueDecoder cueGroupParent = (CueDecoder) ((CallableContinuation) owner).value;
            cueGroupParent.getClass();
            clear();
            cueGroupParent.availableOutputBuffers.add(this);
            break;
        default:
            ((BufferedDecoder) owner).releaseOutputBuffer(this);
            break;
        }
    }

    public OffsetCueSubtitle(BufferedDecoder parent) {
        super(1);
        kind = 1;
        owner = parent;
    }

    @Override
    public List getCues(long timeUs) {
        CueTimeline cueSubtitle1 = delegate;
        cueSubtitle1.getClass();
        // Example: with offsetUs 1,000,000, a query at 3,000,000 asks the delegate for 2,000,000.
        return cueSubtitle1.getCues(timeUs - offsetUs);
    }

    @Override
    public int getEventTimeCount() {
        CueTimeline cueSubtitle = delegate;
        cueSubtitle.getClass();
        return cueSubtitle.getEventTimeCount();
    }

    @Override
    public long getEventTime(int index) {
        CueTimeline cueSubtitle = delegate;
        cueSubtitle.getClass();
        // The reverse shift: a delegate event at 500,000 is reported at 1,500,000 with that
        // offset.
        return cueSubtitle.getEventTime(index) + offsetUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        CueTimeline cueSubtitle1 = delegate;
        cueSubtitle1.getClass();
        return cueSubtitle1.getNextEventTimeIndex(timeUs - offsetUs);
    }
}
