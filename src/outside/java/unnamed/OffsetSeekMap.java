package unnamed;

/**
 * Shifts the byte positions of delegate2's seek points by offsetUs.offset and keeps their times,
 * so position 1000 with offset 500 becomes 1500. The map given to super is not consulted here.
 */
public final class OffsetSeekMap extends ForwardingSeekMap {
    public final OffsetHolder offsetUs;
    public final SeekMap3 delegate2;

    public OffsetSeekMap(OffsetHolder offsetUs, SeekMap3 seekMap, SeekMap3 seekMap2) {
        super(seekMap);
        this.offsetUs = offsetUs;
        this.delegate2 = seekMap2;
    }

    @Override
    public final SeekPoints2 getSeekPoints(long timeUs) {
        SeekPoints2 seekPoints = this.delegate2.getSeekPoints(timeUs);
        long offset = this.offsetUs.offset;
        return new SeekPoints2(new SeekPoint2(seekPoints.first.timeUs, seekPoints.first.position + offset), new SeekPoint2(seekPoints.second.timeUs, seekPoints.second.position + offset));
    }
}
