/*
 * Wraps an array of AdGroup values and gives it value equality, hashing and a text dump.
 * getAdGroup indexes the array directly, except that any negative index returns the shared
 * placeholderGroup, which the static initializer builds once. equals, hashCode and toString all
 * work from adGroupCount and the contents of adGroups, and NONE is the instance with no groups.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0]);
    
    public static final AdGroup placeholderGroup;

    /**
     * Stored as passed without a copy, so later changes the caller makes to the array also change
     * equality, hash and text.
     */
    public final AdGroup[] adGroups;

    public final int adGroupCount;

    public AdPlaybackState(final AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        this.adGroups = adGroups;
    }

    /**
     * A negative n such as -1 returns placeholderGroup, n from 0 to adGroupCount - 1 returns that
     * entry, and n at or past adGroupCount throws ArrayIndexOutOfBoundsException.
     */
    public final AdGroup getAdGroup(final int n) {
        if (n < 0) {
            return placeholderGroup;
        }
        return this.adGroups[n];
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && AdPlaybackState.class == o.getClass()) {
            final AdPlaybackState adPlaybackState = (AdPlaybackState) o;
            // Arrays.equals compares element by element using each AdGroup's own equals, so
            // distinct but equal groups still compare equal.
            if (this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long constant casts to int 1. For adGroupCount 2 the prefix is ((2 * 961 + 0) * 31 +
        // 1) * 961 = 57259263, and the element-wise array hash is added to it, which keeps the
        // hash consistent with equals.
        final int result = ((this.adGroupCount * 961 + (int) 0L) * 31 + (int) -9223372036854775807L) * 961;
        return Arrays.hashCode(this.adGroups) + result;
    }

    @Override
    public final String toString() {
        // Time fields always print as 0, so NONE prints AdPlaybackState(adsId=null,
        // adResumePositionUs=0, adGroups=[]).
        final StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=null, adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        for (int i = 0; i < this.adGroups.length; ++i) {
            sb.append("adGroup(timeUs=");
            sb.append(0L);
            sb.append(", ads=[");
            // Each ad's duration is read at the same index as its state, so a group's durations
            // must be at least as long as its states.
            for (int j = 0; j < this.adGroups[i].states.length; ++j) {
                sb.append("ad(state=");
                final int n = this.adGroups[i].states[j];
                // States 0 to 4 print as _, R, S, P and ! in turn, and any other value prints ?.
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                if (n != 4) {
                                    sb.append('?');
                                }
                                else {
                                    sb.append('!');
                                }
                            }
                            else {
                                sb.append('P');
                            }
                        }
                        else {
                            sb.append('S');
                        }
                    }
                    else {
                        sb.append('R');
                    }
                }
                else {
                    sb.append('_');
                }
                sb.append(", durationUs=");
                sb.append(this.adGroups[i].durations[j]);
                sb.append(')');
                if (j < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }

    static {
        // The temporary group has empty arrays, so max(0, length) is 0, both copies are empty and
        // the fills change nothing. placeholderGroup gets first argument 0, the temporary group's
        // count, and empty states, items and durations.
        final AdGroup group = new AdGroup(-1, -1, new int[0], new RequestTarget[0], new long[0]);
        final int[] states = group.states;
        final int length = states.length;
        final int max = Math.max(0, length);
        final int[] copy = Arrays.copyOf(states, max);
        Arrays.fill(copy, length, max, 0);
        final long[] durations = group.durations;
        final int durationsLength = durations.length;
        final int durationsMax = Math.max(0, durationsLength);
        final long[] durationsCopy = Arrays.copyOf(durations, durationsMax);
        Arrays.fill(durationsCopy, durationsLength, durationsMax, -9223372036854775807L);
        placeholderGroup = new AdGroup(0, group.count, copy, Arrays.copyOf(group.items, 0), durationsCopy);
        AudioChannels.keyOf(1);
        AudioChannels.keyOf(2);
        AudioChannels.keyOf(3);
        AudioChannels.keyOf(4);
    }
}
