/*
 * Immutable value object for a point in playback, compared field by field so that the old and new
 * positions of a discontinuity can be told apart. All eight fields are final and take part in
 * equals and hashCode, so an instance can serve as a map key.
 */
package unnamed;

import java.util.Arrays;

/**
 * Where playback stands at a discontinuity: the window and period (by uid and index), the
 * positions in ms, and the ad in the period (both ad indexes -1 when none plays).
 */
public final class PlaybackPosition {
    public final Object windowUid;
    public final int mediaItemIndex;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public PlaybackPosition(Object windowUid, int mediaItemIndex, Object periodUid, int periodIndex,
            long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here admits only PlaybackPosition itself.
        if (!(obj instanceof PlaybackPosition)) {
            return false;
        }
        PlaybackPosition other = (PlaybackPosition) obj;
        // The cheap primitive fields are compared first; the uids go through Objects.equals, so
        // two null uids count as equal.
        return mediaItemIndex == other.mediaItemIndex && periodIndex == other.periodIndex
                && positionMs == other.positionMs && contentPositionMs == other.contentPositionMs
                && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup
                && java.util.Objects.equals(windowUid, other.windowUid) && java.util.Objects.equals(periodUid, other.periodUid);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal positions always hash alike;
        // two positions that differ only in adIndexInAdGroup, 0 against 1, are unequal.
        return Arrays.hashCode(new Object[] {windowUid, mediaItemIndex, periodUid, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup});
    }
}
