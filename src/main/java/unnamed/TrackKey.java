/*
 * Immutable key identifying a track by id, two formats and a group or track index. equals and
 * hashCode use all five fields, so a key can be used in hash maps and sets.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackKey {

    public final String id;
    public final androidx.media3.common.b format;
    public final androidx.media3.common.b fallbackFormat;
    public final int groupIndex;
    public final int trackIndex;

    public TrackKey(String id, androidx.media3.common.b format, androidx.media3.common.b fallbackFormat, int groupIndex, int trackIndex) {
        // At least one of groupIndex and trackIndex must be zero. An id that is null or empty is
        // rejected, and the getClass calls reject null formats.
        Preconditions2.checkArgument(groupIndex == 0 || trackIndex == 0);
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException();
        }
        this.id = id;
        format.getClass();
        this.format = format;
        fallbackFormat.getClass();
        this.fallbackFormat = fallbackFormat;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && TrackKey.class == o.getClass()) {
            TrackKey trackKey = (TrackKey) o;
            // Only exact TrackKey instances compare equal, never subclasses. hashCode mixes the
            // same fields, so equal keys hash alike.
            return groupIndex == trackKey.groupIndex
                    && trackIndex == trackKey.trackIndex
                    && id.equals(trackKey.id)
                    && format.equals(trackKey.format)
                    && fallbackFormat.equals(trackKey.fallbackFormat);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + groupIndex;
        result = 31 * result + trackIndex;
        result = 31 * result + id.hashCode();
        result = 31 * result + format.hashCode();
        result = 31 * result + fallbackFormat.hashCode();
        return result;
    }
}
