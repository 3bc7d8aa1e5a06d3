/*
 * An immutable pair compared on both bounds; equal clippings hash alike, so it can serve as a map
 * key.
 */
package unnamed;

/**
 * The clipping bounds of a media item, copied from the builder they were set on: the start and the
 * end of the part to play, in milliseconds (an end of Long.MIN_VALUE means the end of the media).
 */
public class BaseSettings {
    public final long startPositionMs;
    public final long endPositionMs;

    public BaseSettings(ComponentRegistry builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseSettings)) {
            return false;
        }
        BaseSettings other = (BaseSettings) obj;
        return startPositionMs == other.startPositionMs && endPositionMs == other.endPositionMs;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as Long.hashCode does, then combined as 31 * start + end;
        // start 1000 and end 0 give 31000.
        return 31 * (int) (startPositionMs ^ (startPositionMs >>> 32))
                + (int) (endPositionMs ^ (endPositionMs >>> 32));
    }
}
