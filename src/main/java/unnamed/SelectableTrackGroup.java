/*
 * An immutable group value keyed by id and formats; type and length are carried along but take no
 * part in equality.
 */
package unnamed;

import java.util.Arrays;

/**
 * A group of tracks of one kind that a player may pick from (the same content in several
 * formats); the track selection code keys its overrides by group. Two groups are equal when
 * they have the same id and formats.
 */
public final class SelectableTrackGroup {
    public final String id;
    public final int type;
    public final Object[] formats;
    public final int length;

    public SelectableTrackGroup(String id, int type, Object... formats) {
        this.id = id;
        this.type = type;
        // The array is kept as passed, not copied, so a caller changing it afterwards changes this
        // group's equality and hash.
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectableTrackGroup)) {
            return false;
        }
        SelectableTrackGroup other = (SelectableTrackGroup) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal groups hash alike.
        return 31 * id.hashCode() + Arrays.hashCode(formats);
    }
}
