// Stand-in for the ad SDK media player's internal playlist timeline: the timelines of the playlist's entries, one after another.
package unnamed;

import android.util.Pair;

import java.util.Collection;
import java.util.HashMap;

/**
 * Joins the timelines of a playlist's entries. A period uid of the whole is the pair (entry uid,
 * child period uid), so equal child uids of two entries stay apart.
 */
public final class PlaylistTimeline extends Payload {
    /**
     * Parallel arrays indexed by each entry's place in the holders' iteration order: the entry's
     * timeline, its uid, and the global index of its first window and first period.
     */
    public final Object[] timelines;
    public final Object[] uids;
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    /**
     * Maps an entry uid back to its position; if two holders share a uid, only the last position
     * is kept.
     */
    public final HashMap<Object, Integer> childIndexByUid = new HashMap<>();
    public final RandomPermutation shuffleOrder;
    public final int windowCount;
    public final int periodCount;

    /**
     * Every element of holders must be a MediaSourceHolder, or the cast throws ClassCastException.
     * The starts are running sums: entries with 2, 0 and 3 periods get firstPeriodIndices 0, 2 and
     * 2, and periodCount becomes 5.
     */
    public PlaylistTimeline(Collection holders, RandomPermutation shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        int size = holders.size();
        timelines = new Object[size];
        uids = new Object[size];
        firstWindowIndices = new int[size];
        firstPeriodIndices = new int[size];
        int windows = 0;
        int periods = 0;
        int index = 0;
        for (Object item : holders) {
            MediaSourceHolder holder = (MediaSourceHolder) item;
            timelines[index] = holder.timeline;
            uids[index] = holder.uid;
            firstWindowIndices[index] = windows;
            firstPeriodIndices[index] = periods;
            childIndexByUid.put(holder.uid, index);
            windows += holder.timeline.getWindowCount();
            periods += holder.timeline.getPeriodCount();
            index++;
        }
        windowCount = windows;
        periodCount = periods;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    /** The entry that holds the given window (or period, with the period starts). */
    private static int childOf(int[] starts, int index) {
        // Linear scan for the last entry whose start is at most index. An entry with no windows or
        // periods shares its start with the next entry and is passed over: with starts 0, 2, 2 and
        // index 2, child ends at 2, not 1.
        int child = 0;
        while (child + 1 < starts.length && starts[child + 1] <= index) {
            child++;
        }
        return child;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // Asks the entry for its local window, then pairs the window uid with the entry uid and
        // shifts its period range by the entry's first period, so the window reads in
        // whole-playlist terms.
        int child = childOf(firstWindowIndices, windowIndex);
        ((Payload) timelines[child]).getWindow(windowIndex - firstWindowIndices[child], window, defaultPositionProjectionUs);
        window.uid = Pair.create(uids[child], window.uid);
        window.firstPeriodIndex += firstPeriodIndices[child];
        window.lastPeriodIndex += firstPeriodIndices[child];
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int child = childOf(firstPeriodIndices, periodIndex);
        ((Payload) timelines[child]).getPeriod(periodIndex - firstPeriodIndices[child], period, setIds);
        period.windowIndex += firstWindowIndices[child];
        // Only with setIds is the uid paired; otherwise period.uid keeps whatever the child set.
        if (setIds) {
            period.uid = Pair.create(uids[child], period.uid);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Only a Pair can match. A uid of any other type, an entry uid not in the map, or an inner
        // uid the child does not know all give -1.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Integer child = childIndexByUid.get(((Pair) uid).first);
        if (child == null) {
            return -1;
        }
        int index = ((Payload) timelines[child]).getIndexOfPeriod(((Pair) uid).second);
        // Example: an entry starting at period 2 that reports local index 1 gives 3.
        return index == -1 ? -1 : firstPeriodIndices[child] + index;
    }

    /** The form the players' masking code calls. */
    public int indexOfPeriod(Object uid) {
        return getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int child = childOf(firstPeriodIndices, periodIndex);
        // Inverse of getIndexOfPeriod: the pair built here maps back to periodIndex.
        return Pair.create(uids[child], ((Payload) timelines[child]).getUidOfPeriod(periodIndex - firstPeriodIndices[child]));
    }
}
