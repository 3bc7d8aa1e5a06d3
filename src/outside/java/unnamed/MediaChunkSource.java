/*
 * Chunk source whose initial segment comes from the given time range: a positive range end yields
 * a segment from startTime to endTime, otherwise there is no initial segment but a fallback
 * ProcessHandle over a segment from 0 to -1. Exactly one of the two is set, both getters return
 * them as built, and the cache key is null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaChunkSource extends InitializationRequest {
    public final MediaChunkSegment initialSegment;
    public final ProcessHandle fallbackSource;

    public MediaChunkSource(androidx.media3.common.b format, ReadOnlyList sources, TimedRange range, ArrayList items, List moreItems, List otherItems) {
        super(format, sources, range, items, moreItems, otherItems);
        Uri.parse(((SourceEntry)sources.get(0)).url);
        long endTime = range.endTime;
        MediaChunkSegment segment;
        if (endTime <= 0L) {
            segment = null;
        } else {
            segment = new MediaChunkSegment(null, range.startTime, endTime);
        }

        this.initialSegment = segment;
        if (segment == null) {
            this.fallbackSource = new ProcessHandle(new MediaChunkSegment(null, 0L, -1L), 2);
        } else {
            this.fallbackSource = null;
        }
    }

    @Override
    public final String getCacheKey() {
        return null;
    }

    @Override
    public final SourceProvider getFallbackSource() {
        return this.fallbackSource;
    }

    @Override
    public final MediaChunkSegment getInitialSegment() {
        return this.initialSegment;
    }
}
