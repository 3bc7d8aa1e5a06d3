/*
 * Seek map whose behaviour is picked by mode. Mode 0 merges several seek sources, and mode 1 seeks
 * through a sample-based seek table in stream metadata. Any other value returns a fixed pair of
 * seek points and is not seekable. source holds the object each mode needs and is cast on each
 * call, so mode and source type must match.
 */
package unnamed;

public class SeekMapImpl2 implements SeekMap {
    public final Object source;
    public final long durationUs;
    /**
     * Not final, yet read on every call; changing it requires source to be of the type the new
     * mode casts to.
     */
    public int mode;

    public SeekMapImpl2(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekMapImpl2(Object evaluator, long durationUs, int mode) {
        this.mode = mode;
        this.source = evaluator;
        this.durationUs = durationUs;
    }

    /**
     * Builds the unseekable form: both seek points are the same, at time 0 and the given byte
     * position.
     */
    public SeekMapImpl2(long durationUs, long startPosition) {
        this.mode = 2;
        this.durationUs = durationUs;
        // A start position of zero reuses SeekPoint.START instead of creating a new point.
        SeekPoint seekPoint = startPosition == 0L ? SeekPoint.START : new SeekPoint(0L, startPosition);
        this.source = new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final long getDurationUs() {
        switch (mode) {
            case 0:
                return durationUs;
            // Mode 1 reads the duration from the metadata; the durationUs field is not used for
            // it.
            case 1: {
                StreamMetadata streamMetadata = (StreamMetadata) source;
                return streamMetadata.getDurationUs();
            }
            default:
                return durationUs;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        switch (mode) {
            case 0: {
                // Requires at least one source, since index 0 is read before the loop.
                CompositeSeekSource elstSeekMap = (CompositeSeekSource) source;
                SeekPoints seekPoints = elstSeekMap.sources[0].getSeekPoints(timeUs);
                for (int i = 1; i < elstSeekMap.sources.length; ++i) {
                    SeekPoints otherSeekPoints = elstSeekMap.sources[i].getSeekPoints(timeUs);
                    // Keeps the candidate whose first point lies earliest in the stream; on a tie
                    // the earlier source stays, so first positions 500, 300, 300 pick the second
                    // source.
                    if (otherSeekPoints.first.position < seekPoints.first.position) {
                        seekPoints = otherSeekPoints;
                    }
                }
                return seekPoints;
            }
            case 1: {
                StreamMetadata streamMetadata = (StreamMetadata) source;
                Preconditions3.checkNotNull((SeekTable) streamMetadata.seekTable);
                SeekTable seekTable = (SeekTable) streamMetadata.seekTable;
                long[] referenceSampleNumbers = seekTable.pointSampleNumbers;
                long[] referenceByteOffsets = seekTable.pointOffsets;

                // Converts time to a sample index: 1,500,000 us at 44100 Hz gives 66150, which is
                // then clamped to 0..totalSamples-1.
                long approxTargetSampleNumber = (timeUs * streamMetadata.sampleRate / 1000000L);
                long clippedApproxTargetSampleNumber = AudioChannels.constrainValue(approxTargetSampleNumber, 0L, streamMetadata.totalSamples - 1L);

                int referenceIndex = AudioChannels.binarySearchFloor(referenceSampleNumbers, clippedApproxTargetSampleNumber, false);

                long referenceByteOffset;
                long referenceSampleNumber;
                // With no usable table entry, seeking starts from sample 0 at byte offset 0.
                if (referenceIndex == -1) {
                    referenceSampleNumber = 0L;
                    referenceByteOffset = 0L;
                } else {
                    referenceSampleNumber = referenceSampleNumbers[referenceIndex];
                    referenceByteOffset = referenceByteOffsets[referenceIndex];
                }

                long leftTimeUs = referenceSampleNumber * 1000000L / (long) streamMetadata.sampleRate;
                // In this mode durationUs is added to every table offset as a base byte position;
                // with samples [0, 44100, 88200], offsets [0, 9000, 18000] and index 1, the left
                // point is 1,000,000 us at byte 9000 plus that base.
                SeekPoint leftSeekPoint = new SeekPoint(leftTimeUs, referenceByteOffset + durationUs);

                SeekPoint rightSeekPoint;
                // The right point equals the left one on an exact time hit or at the last table
                // entry; otherwise it is the next entry, in the example 2,000,000 us at 18000 plus
                // the base.
                if (leftTimeUs == timeUs || referenceIndex == referenceSampleNumbers.length - 1) {
                    rightSeekPoint = leftSeekPoint;
                } else {
                    int rightIndex = referenceIndex + 1;
                    rightSeekPoint = new SeekPoint(referenceSampleNumbers[rightIndex] * 1000000L / (long) streamMetadata.sampleRate, referenceByteOffsets[rightIndex] + durationUs);
                }

                return new SeekPoints(leftSeekPoint, rightSeekPoint);
            }
            default:
                // Any other mode returns the fixed points held in source, whatever timeUs is.
                return (SeekPoints) source;
        }

    }
}
