/*
 * Holds one group's per-item data as parallel arrays: states, request targets, durations, and URIs
 * taken from each target's playback item. The constructor checks that states and items have the
 * same length. findNextPendingIndex scans the states forward, and equals and hashCode compare
 * groups by value.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {

    static {
        JsonUtils.of(0, 1, 2, 3, 4);
        StringUtil.intToKey(5);
        StringUtil.intToKey(6);
        StringUtil.intToKey(7);
        StringUtil.intToKey(8);
    }

    public final int timeUs;

    public final int count;

    public final int[] states;

    public final RequestTarget[] items;

    public final long[] durations;

    public final Uri[] uris;

    public AdGroup(int timeUs, int count, int[] states, RequestTarget[] items, long[] durations) {
        // Only states and items are checked against each other. The length of durations is not
        // checked here.
        Preconditions2.checkArgument(states.length == items.length);
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.items = items;
        this.durations = durations;
        // uris runs parallel to items, and a null target leaves a null URI in the same slot.
        uris = new Uri[items.length];
        for (int i = 0; i < uris.length; i++) {
            RequestTarget item = items[i];
            uris[i] = item == null ? null : item.playbackItem.uri;
        }
    }

    /**
     * Returns the first index after lastPlayedIndex whose state is 0 or 1, or states.length if
     * there is none. For example, with states {2,0,3} and -1 it returns 1, and with 1 it returns
     * 3.
     */
    public int findNextPendingIndex(int lastPlayedIndex) {
        int index = lastPlayedIndex + 1;
        while (index < states.length) {
            int state = states[index];
            // stops at the first state 0 or 1
            if (state == 0 || state == 1) {
                break;
            }
            index++;
        }
        return index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdGroup that = (AdGroup) obj;
        // uris is left out of the comparison.
        return timeUs == that.timeUs
                && count == that.count
                && Arrays.equals(items, that.items)
                && Arrays.equals(states, that.states)
                && Arrays.equals(durations, that.durations);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so groups that are equal get equal hashes.
        int result = timeUs;
        result = 31 * result + count;
        // zero-valued term
        result = 31 * result;
        result = 31 * result + Arrays.hashCode(items);
        result = 31 * result + Arrays.hashCode(states);
        result = 31 * result + Arrays.hashCode(durations);
        // zero-valued terms
        result = 31 * result;
        result = 31 * result;
        return result;
    }
}
