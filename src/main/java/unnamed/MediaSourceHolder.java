// Stand-in for the ad SDK media player's internal playlist entry: one media source with the timeline it last reported.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a player's playlist. The timeline starts empty and is replaced by the player when
 * the source reports a new one; indexOffset is the entry's first window in the whole playlist.
 */
public final class MediaSourceHolder {
    public final Object mediaSource;
    public final boolean useLazyPreparation;
    /** Distinguishes equal child period uids of different entries (see PlaylistTimeline). */
    public final Object uid = new Object();
    /** The ids of the periods created from this entry so far. */
    public final List periodIds = new ArrayList();
    /**
     * Starts as Payload.EMPTY rather than null, so readers need no null check before the first
     * report.
     */
    public Payload timeline = Payload.EMPTY;
    /**
     * indexOffset is 0 until it is assigned; for example, after entries with 2 and 3 windows, a
     * third entry's offset is 5.
     */
    public int indexOffset;

    public MediaSourceHolder(Object mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
    }
}
