/*
 * Immutable snapshot of media properties: timing, track presence, seekability, buffering and video
 * geometry. It is built either from plain values or from a Parcel. The Parcel constructor reads in
 * a fixed order: start time, three flag bytes, a segment count followed by that many int/long
 * pairs, duration, the seekable flag, the buffered amount, then width, height and rotation. Any
 * writer must produce exactly that order.
 */
package unnamed;

import android.os.Parcel;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class MediaStateInfo {

    public final long startTime;

    public final boolean hasVideo;

    public final boolean hasAudio;

    public final boolean isLive;

    /**
     * Read-only view. The list-taking constructor wraps the caller's list without copying, so
     * later changes to that list show through.
     */
    public final List segments;

    public final long duration;

    public final boolean isSeekable;

    public final long bufferedUs;

    public final int width;

    public final int height;

    public final int rotation;

    public MediaStateInfo(
            long startTime,
            boolean hasVideo,
            boolean hasAudio,
            boolean isLive,
            ArrayList segments,
            long duration,
            boolean isSeekable,
            long bufferedUs,
            int width,
            int height,
            int rotation) {

        this.startTime = startTime;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.isLive = isLive;
        this.segments = Collections.unmodifiableList(segments);
        this.duration = duration;
        this.isSeekable = isSeekable;
        this.bufferedUs = bufferedUs;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public MediaStateInfo(Parcel parcel) {
        startTime = parcel.readLong();
        // Booleans are stored as single bytes; only the value 1 reads as true, and any other byte
        // reads as false.
        hasVideo = parcel.readByte() == (byte) 1;
        hasAudio = parcel.readByte() == (byte) 1;
        isLive = parcel.readByte() == (byte) 1;
        // A negative count makes the ArrayList constructor throw, and zero yields an empty list.
        final int segmentCount = parcel.readInt();
        ArrayList localSegments = new ArrayList<>(segmentCount);
        for (int i = 0; i < segmentCount; i++) {
            // Each segment is an int followed by a long, passed to TrackEntry in that order.
            localSegments.add(new TrackEntry(parcel.readInt(), parcel.readLong()));
        }
        this.segments = Collections.unmodifiableList(localSegments);
        duration = parcel.readLong();
        isSeekable = parcel.readByte() == (byte) 1;
        bufferedUs = parcel.readLong();
        width = parcel.readInt();
        height = parcel.readInt();
        rotation = parcel.readInt();
    }
}
