/*
 * Value object holding five longs for a motion photo, compared, hashed and printed by all five. It
 * supplies no metadata fields, wrapped bytes or wrapped format.
 */
package unnamed;

/**
 * Motion photo metadata: positions and sizes of the primary photo and of the video.
 */
public final class MotionPhotoMetadata implements MetadataEntry {
    /** The start position of the primary photo. */
    public final long photoStartPosition;
    /** The size of the primary photo. */
    public final long photoSize;
    /** The presentation timestamp of the photo, in microseconds. */
    public final long photoPresentationTimestampUs;
    /** The start position of the video. */
    public final long videoStartPosition;
    /** The size of the video. */
    public final long videoSize;

    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Adds nothing to the builder.
     */
    @Override
    public final void populateMetadata(MediaMetadataBuilder builder) {}

    /**
     * Null, since there are no embedded bytes to hand back.
     */
    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    /**
     * Null, since there is no embedded format.
     */
    @Override
    public final io.bidmachine.media3.common.b getWrappedFormat() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check, so a subclass instance never equals this one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
        // Plain == on each long, and all five must match.
        return photoStartPosition == other.photoStartPosition
                && photoSize == other.photoSize
                && photoPresentationTimestampUs == other.photoPresentationTimestampUs
                && videoStartPosition == other.videoStartPosition
                && videoSize == other.videoSize;
    }

    @Override
    public final int hashCode() {
        // Starts at 17 and folds in each field with factor 31 in declaration order, so swapping
        // photoSize and videoSize usually changes the result.
        int result = 17;
        result = 31 * result + ExecutorProvider.hashLong(photoStartPosition);
        result = 31 * result + ExecutorProvider.hashLong(photoSize);
        result = 31 * result + ExecutorProvider.hashLong(photoPresentationTimestampUs);
        result = 31 * result + ExecutorProvider.hashLong(videoStartPosition);
        result = 31 * result + ExecutorProvider.hashLong(videoSize);
        return result;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, without a closing bracket.
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }
}
