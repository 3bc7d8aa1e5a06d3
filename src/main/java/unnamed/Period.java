/*
 * Holds one timeline period in a mutable holder that getPeriod refills in place. set overwrites
 * all seven fields and returns this so calls can be chained; setPeriod only forwards to it. equals
 * and hashCode cover the same seven fields, so two periods are equal only when their ids, window,
 * timing, ad state and placeholder flag all match.
 */
package unnamed;

import java.util.Objects;

/**
 * One period of a timeline, filled in by Payload.getPeriod: its ids (id and uid, null unless asked
 * for), the window it belongs to, its length and where it starts in the window (us), its ads, and
 * whether it only stands in until the real period is known.
 */
public final class Period {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    /**
     * Starts as NONE rather than null, because hashCode calls adPlaybackState.hashCode() without a
     * null check.
     */
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
    public boolean isPlaceholder;

    public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }

    /** The same as set, under the name the manifest timelines call. */
    public Period setPeriod(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
            AdPlaybackState adPlaybackState, boolean isPlaceholder) {
        return set(id, uid, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Period is final, so this exact-class test accepts the same objects instanceof would, and
        // it also turns away null.
        if (obj == null || obj.getClass() != Period.class) {
            return false;
        }
        Period other = (Period) obj;
        return Objects.equals(id, other.id) && Objects.equals(uid, other.uid)
                && windowIndex == other.windowIndex && durationUs == other.durationUs
                && positionInWindowUs == other.positionInWindowUs && isPlaceholder == other.isPlaceholder
                && Objects.equals(adPlaybackState, other.adPlaybackState);
    }

    @Override
    public int hashCode() {
        // Starts from a seed of 7 and multiplies in each field by 31, so the order of the fields
        // changes the result.
        int result = 7;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (uid == null ? 0 : uid.hashCode());
        result = 31 * result + windowIndex;
        // Each long is folded to an int by xoring its high half into its low half. For example, 1L
        // << 32 gives (1L << 32) ^ 1, and the cast to int keeps the low half, 1.
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        return 31 * result + adPlaybackState.hashCode();
    }
}
