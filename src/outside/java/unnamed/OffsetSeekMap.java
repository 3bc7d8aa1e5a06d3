/*
 * Seek map whose points come from delegate2, with both positions shifted by the holder's offset,
 * read on each call, while times pass through unchanged. Offset 500 turns positions 1000 and 2000
 * into 1500 and 2500.
 */
package unnamed;

public final class OffsetSeekMap extends ForwardingSeekMap {
    public final OffsetHolder offsetUs;
    public final SecondSeekMap delegate2;

    public OffsetSeekMap(OffsetHolder offsetUs, SecondSeekMap seekMap, SecondSeekMap seekMap2) {
        super(seekMap);
        this.offsetUs = offsetUs;
        this.delegate2 = seekMap2;
    }

    @Override
    public final SecondSeekPoints getSeekPoints(long timeUs) {
        SecondSeekPoints seekPoints = this.delegate2.getSeekPoints(timeUs);
        long offset = this.offsetUs.offset;
        return new SecondSeekPoints(new SecondSeekPoint(seekPoints.first.timeUs, seekPoints.first.position + offset), new SecondSeekPoint(seekPoints.second.timeUs, seekPoints.second.position + offset));
    }
}
