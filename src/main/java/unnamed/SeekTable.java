/*
 * Holds a table of seek entries and answers seek queries by converting a time to a frame index,
 * using a fixed per-frame duration of durationUs / frameCount. getSeekPoints finds the entry it
 * treats as the floor for that index and pairs it with the next entry. seekPointAt turns an entry
 * into a time and a position. The constructor also builds two packed tags from a two-digit number
 * and allocates 512-entry tables.
 */
package unnamed;

public final class SeekTable {

    public final long durationUs;
    public final int frameCount;
    public final TrackOutputSink source;
    public final int versionOneTag;
    public final int versionTwoTag;

    public int lastIndex;
    public int[] blockOffsets;
    public long[] timesUs;
    public int searchStart;
    public int searchEnd;
    public int currentIndex;
    public int targetIndex;
    /** The seek points of a lossless stream, read by SeekMapImpl2: sample numbers and byte offsets. */
    public long[] pointSampleNumbers;
    public long[] pointOffsets;

    public SeekTable(int searchOverSize, int versionDigits, long durationUs, int frameCount, TrackOutputSink source) {
        // Only 1 or 2 is accepted; anything else fails the check.
        Preconditions2.checkArgument(versionDigits == 1 || versionDigits == 2);

        this.durationUs = durationUs;
        this.frameCount = frameCount;
        this.source = source;

        // Tags carry the two decimal digits of the index in their low bytes
        int tag = versionDigits == 2 ? 0x63640000 : 0x62770000;
        // The low byte holds the tens digit and the next byte holds the ones digit, as ASCII
        // characters, so 7 gives ('7' << 8) | '0'. Values outside 0..99 do not give two digit
        // characters.
        int digits = ((searchOverSize % 10 + '0') << 8) | (searchOverSize / 10 + '0');

        this.versionOneTag = tag | digits;
        // -1 marks the second tag as unused when versionDigits is 1.
        this.versionTwoTag = versionDigits == 2 ? 0x62640000 | digits : -1;
        this.timesUs = new long[512];
        this.blockOffsets = new int[512];
    }

    public final SeekPoints getSeekPoints(final long timeUs) {
        // Integer division gives the per-frame time. With durationUs 1,000,000 and frameCount 100,
        // each frame is 10,000 us, so timeUs 25,000 gives index 2. durationUs / frameCount must be
        // nonzero, or this line divides by zero.
        final int sampleIndex = (int) (timeUs / (durationUs / frameCount));
        final int floorIndex = ApiLevel.binarySearchFloor(blockOffsets, sampleIndex, true, true);
        // An exact match returns the same point as both bounds.
        if (blockOffsets[floorIndex] == sampleIndex) {
            final SeekPoint seekPoint = seekPointAt(floorIndex);
            return new SeekPoints(seekPoint, seekPoint);
        }

        final SeekPoint floorSeekPoint = seekPointAt(floorIndex);
        final int ceilingIndex = floorIndex + 1;
        // The ceiling entry is used only if it lies inside the array; otherwise the floor point
        // serves as both bounds.
        if (ceilingIndex < timesUs.length) {
            return new SeekPoints(floorSeekPoint, seekPointAt(ceilingIndex));
        } else {
            return new SeekPoints(floorSeekPoint, floorSeekPoint);
        }
    }

    public final SeekPoint seekPointAt(int index) {
        final long blockIndex = blockOffsets[index];
        // The blockOffsets entry is used as a frame index to get the time, and the timesUs entry
        // is used as the position.
        long seekTimeUs = durationUs / frameCount * blockIndex;
        long position = timesUs[index];
        return new SeekPoint(seekTimeUs, position);
    }
}
