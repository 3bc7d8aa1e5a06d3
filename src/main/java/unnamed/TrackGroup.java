/*
 * Describes a group of track formats, either as a plain media group or as a current group that
 * adds a selected flag for each track. The first constructor makes a media group that is its own
 * mediaTrackGroup with all flags false; the second copies id, type and formats from a media group
 * and clones the flags. equals and hashCode cover id, type, formats and flags but not
 * mediaTrackGroup.
 */
package unnamed;

import io.bidmachine.media3.common.Format;

import java.util.Arrays;

/**
 * Two roles of the player's track code. A media group: tracks of the same content in different
 * formats (id, type, formats). A group of the player's current tracks: a media group with the
 * selected state of each of its tracks (mediaTrackGroup, isTrackSelected).
 */
public final class TrackGroup {
    public final String id;
    /** The track type (audio, video, text...) of the group's formats. */
    public final int type;
    public final int length;
    public final Format[] formats;
    /** In the role of a current group: the media group, else this group itself. */
    public final TrackGroup mediaTrackGroup;
    /** In the role of a current group: whether each track is selected, else all false. */
    public final boolean[] isTrackSelected;
    private int hashCode;

    public TrackGroup(String id, int type, Format... formats) {
        // An empty format list is refused, so length is always at least 1.
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format");
        }
        this.id = id;
        this.type = type;
        this.formats = formats;
        this.length = formats.length;
        this.mediaTrackGroup = this;
        this.isTrackSelected = new boolean[formats.length];
    }

    /** A current group: the media group's tracks, each marked selected or not. */
    public TrackGroup(TrackGroup mediaTrackGroup, boolean[] isTrackSelected) {
        if (isTrackSelected.length != mediaTrackGroup.length) {
            throw new IllegalArgumentException("One selected flag a track is needed");
        }
        this.id = mediaTrackGroup.id;
        this.type = mediaTrackGroup.type;
        this.formats = mediaTrackGroup.formats;
        this.length = mediaTrackGroup.length;
        this.mediaTrackGroup = mediaTrackGroup;
        // The flags are cloned, so later changes to the caller's array do not alter this group.
        this.isTrackSelected = isTrackSelected.clone();
    }

    /** The index of the format in this group, by identity; -1 when it is not here. */
    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            // Identity, not equals: an equal but separate Format gives -1.
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackGroup that = (TrackGroup) other;
        return type == that.type && id.equals(that.id) && Arrays.equals(formats, that.formats)
                && Arrays.equals(isTrackSelected, that.isTrackSelected);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached; 0 marks it as not yet computed, so a group whose
        // hash really is 0 recomputes it on each call.
        if (hashCode == 0) {
            int result = 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
            hashCode = 31 * (31 * result + type) + Arrays.hashCode(isTrackSelected);
        }
        return hashCode;
    }
}
