/*
 * ID3 chapter frame ("CHAP") with an element id, start and end times, start and end byte offsets,
 * and nested sub-frames. Equality compares every field, and compares the sub-frames element by
 * element through Arrays.equals.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class Id3ChapterFrame extends NamedItem {
    public final String elementId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final NamedItem[] subFrames;

    public Id3ChapterFrame(String elementId, int startOffset, int endOffset, long startTime, long endTime, NamedItem[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Id3ChapterFrame.class != obj.getClass()) {
            return false;
        }
        Id3ChapterFrame id3ChapterFrame = (Id3ChapterFrame) obj;
        if (this.startOffset == id3ChapterFrame.startOffset && this.endOffset == id3ChapterFrame.endOffset && this.startTime == id3ChapterFrame.startTime && this.endTime == id3ChapterFrame.endTime && Objects.equals(this.elementId, id3ChapterFrame.elementId) && Arrays.equals(this.subFrames, id3ChapterFrame.subFrames)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 × 31 = 527 and folds in the two offsets, then the times cast to int, so
        // only their low 32 bits count. The element id comes last and counts as 0 when null.
        int result = ((((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTime)) * 31) + ((int) this.endTime))) * 31;
        String elementId = this.elementId;
        return result + (elementId != null ? elementId.hashCode() : 0);
    }
}
