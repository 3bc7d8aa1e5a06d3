/*
 * Holds one media item to play with final fields: URI, normalized MIME type, stream keys, cache
 * key, subtitle list and start position. Equality and hashing cover these fields; the DRM
 * configuration passed to the constructor is not stored in any field.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class PlaybackItem {

    public final Uri uri;

    public final String mimeType;

    public final List streamKeys;

    public final String cacheKey;
    public final ImmutableList subtitles;

    public final long startPositionMs;

    static {
        JsonUtils.of(0, 1, 2, 3, 4);
        ApiLevel.keyOf(5);
        ApiLevel.keyOf(6);
        ApiLevel.keyOf(7);
    }

    public PlaybackItem(
            Uri uri,
            String mimeType,
            IabErrorMapper drmConfiguration,
            List streamKeys,
            String cacheKey,
            ImmutableList subtitles,
            long startPositionMs) {
        this.uri = uri;
        // Normalized here, so equals and hashCode compare the normalized MIME type.
        this.mimeType = MimeTypeUtils.normalize(mimeType);
        this.streamKeys = streamKeys;
        this.cacheKey = cacheKey;
        this.subtitles = subtitles;
        FrozenListBuilder builder = new FrozenListBuilder();
        for (int i = 0; i < subtitles.size(); i++) {
            builder.add(new SubtitleItem());
        }
        builder.build();
        this.startPositionMs = startPositionMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackItem)) {
            return false;
        }
        PlaybackItem other = (PlaybackItem) obj;
        // uri, streamKeys and subtitles are dereferenced directly and must be non-null; mimeType
        // and cacheKey are compared through ApiLevel.areEqual instead.
        return uri.equals(other.uri)
                && ApiLevel.areEqual(mimeType, other.mimeType)
                && ApiLevel.areEqual(null, null)
                && streamKeys.equals(other.streamKeys)
                && ApiLevel.areEqual(cacheKey, other.cacheKey)
                && subtitles.equals(other.subtitles)
                && startPositionMs == other.startPositionMs;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode() * 31;
        // 29791 is 31 cubed.
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 29791;
        result = (streamKeys.hashCode() + result) * 31;
        result = (result + (cacheKey == null ? 0 : cacheKey.hashCode())) * 31;
        // The sum is widened to long by 31L, startPositionMs is added, and the cast keeps only the
        // low 32 bits, so a start position of 4294967296 (2^32) adds nothing to the hash.
        return (int) ((subtitles.hashCode() + result) * 31 * 31L + startPositionMs);
    }
}
