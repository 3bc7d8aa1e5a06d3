/*
 * An immutable media item whose fields are all set by the constructor; equals compares every field
 * with null-safe checks, and hashCode leaves requestMetadata out, which still gives equal items
 * equal hashes.
 */
package unnamed;

import java.util.Objects;

/**
 * A media item of the player: its id, clipping, where its data comes from (null when only its id
 * is known), live settings, metadata and what it was requested with.
 */
public final class RequestTarget {
    /** No flags set. */
    public static final int DEFAULT_FLAGS = 0;

    public final String mediaId;
    public final DefaultSettings clippingConfiguration;
    public final PlaybackItem playbackItem;
    public final ControllerPart liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestInfo requestMetadata;

    public RequestTarget(String mediaId, DefaultSettings clippingConfiguration, PlaybackItem playbackItem,
            ControllerPart liveConfiguration, MediaMetadata mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.playbackItem = playbackItem;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestTarget)) {
            return false;
        }
        RequestTarget other = (RequestTarget) obj;
        // Objects.equals treats two nulls as equal, so items known only by their id still match
        // when the other fields are null in both.
        return Objects.equals(mediaId, other.mediaId) && Objects.equals(clippingConfiguration, other.clippingConfiguration)
                && Objects.equals(playbackItem, other.playbackItem) && Objects.equals(liveConfiguration, other.liveConfiguration)
                && Objects.equals(mediaMetadata, other.mediaMetadata) && Objects.equals(requestMetadata, other.requestMetadata);
    }

    /** requestMetadata is left out, as equal items may have been requested differently. */
    @Override
    public int hashCode() {
        // mediaId is dereferenced directly, so hashing needs a non-null id, while equals accepts a
        // null one.
        int result = mediaId.hashCode();
        // The explicit null check adds 0 for a missing source, as Objects.hashCode does for the
        // other fields.
        result = 31 * result + (playbackItem == null ? 0 : playbackItem.hashCode());
        result = 31 * result + Objects.hashCode(liveConfiguration);
        result = 31 * result + Objects.hashCode(clippingConfiguration);
        // Each step multiplies by 31 before adding, so the same values in different fields give
        // different hashes.
        return 31 * result + Objects.hashCode(mediaMetadata);
    }
}
