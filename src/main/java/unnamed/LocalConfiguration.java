/*
 * Holds a media item's source settings as one immutable value, compared field by field. equals and
 * hashCode cover the same six fields, so two configurations that are equal always hash alike.
 * mimeType and customCacheKey may be null. uri, streamKeys and subtitleConfigurations are
 * dereferenced directly.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

/**
 * Where a media item's data comes from: its uri, the MIME type when known (null lets the player
 * infer it), the cache key when not the uri, the stream keys and subtitle tracks to load, and how
 * long a still image shows (C.TIME_UNSET when not an image).
 */
public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final String customCacheKey;
    public final List streamKeys;
    public final List subtitleConfigurations;
    public final long imageDurationMs;

    public LocalConfiguration(Uri uri, String mimeType, String customCacheKey, List streamKeys, List subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.customCacheKey = customCacheKey;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without any field being compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalConfiguration)) {
            return false;
        }
        LocalConfiguration other = (LocalConfiguration) obj;
        // Objects.equals is used only for the two fields that may be null. Two null MIME types
        // match, and a null and a set type do not.
        return uri.equals(other.uri) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(customCacheKey, other.customCacheKey) && streamKeys.equals(other.streamKeys)
                && subtitleConfigurations.equals(other.subtitleConfigurations) && imageDurationMs == other.imageDurationMs;
    }

    @Override
    public int hashCode() {
        // This follows the usual 31-multiplier chain in the same field order as equals. A null
        // string adds 0. For example, if every other part hashed to 0 and imageDurationMs were
        // 5000, the result would be 5000.
        int result = uri.hashCode();
        result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
        result = 31 * result + (customCacheKey == null ? 0 : customCacheKey.hashCode());
        result = 31 * result + streamKeys.hashCode();
        result = 31 * result + subtitleConfigurations.hashCode();
        // The cast keeps only the low 32 bits of the duration. C.TIME_UNSET still gives a fixed
        // value, so it hashes consistently.
        return 31 * result + (int) imageDurationMs;
    }
}
