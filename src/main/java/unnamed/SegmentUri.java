/*
 * An immutable byte range of a resource; a null reference is stored as an empty string, so
 * referenceUri is never null.
 */
package unnamed;

/**
 * Where one media segment's data is: a byte range of a resource. length -1 means to the end of
 * the resource.
 */
public final class SegmentUri {
    public final String referenceUri;
    public final long start;
    public final long length;

    public SegmentUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    @Override
    public String toString() {
        // Lists all three fields, e.g. SegmentUri(referenceUri=a, start=0, length=-1).
        return "SegmentUri(referenceUri=" + referenceUri + ", start=" + start + ", length=" + length + ")";
    }
}
