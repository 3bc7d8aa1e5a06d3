/*
 * Pairs a typeface with its metadata buffer; both are required and neither can be replaced after
 * construction.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * A loaded emoji font: the typeface that draws the emoji and the metadata that tells which
 * sequences it has.
 */
public final class MetadataRepository {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataRepository(Typeface typeface, ByteBuffer metadata) {
        // Null is rejected here, so a half-built instance never exists.
        if (typeface == null || metadata == null) {
            throw new NullPointerException("typeface and metadata are required");
        }
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
