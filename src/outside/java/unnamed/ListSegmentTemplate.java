/*
 * Segment template backed by an explicit list of segments. getSegmentCount returns the list size
 * whatever its argument, and getSegment turns a segment number into a list index by subtracting
 * startNumber.
 */
package unnamed;

import java.util.List;

public final class ListSegmentTemplate extends SegmentTemplateBase {
    public final List segments;

    public ListSegmentTemplate(MediaSegment mediaSegment, long j, long j2, long j3, long j4, List list, long j5, List list2, long j6, long j7) {
        super(mediaSegment, j, j2, j3, j4, list, j5, j6, j7);
        this.segments = list2;
    }

    @Override // unnamed.SegmentTemplateBase
    public final long getSegmentCount(long j) {
        return this.segments.size();
    }

    @Override // unnamed.SegmentTemplateBase
    public final MediaSegment getSegment(Period period, long j) {
        // For example, startNumber 5 and j 7 give index 2. Numbers below startNumber or past the
        // end of the list throw IndexOutOfBoundsException.
        int listIndex = (int) (j - this.startNumber);
        return (MediaSegment) this.segments.get(listIndex);
    }

    @Override // unnamed.SegmentTemplateBase
    public final boolean isExplicit() {
        return true;
    }
}
