/*
 * Describes a data request with final fields: a URI, an HTTP method code, optional body and
 * headers, a range given by absoluteStreamPosition and length, a key and flags. The constructor
 * validates and normalizes the inputs, buildUpon copies every field into a Builder for edits, and
 * subrange derives a narrower spec by shifting the start.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

    /**
     * Maps method codes 1, 2 and 3 to GET, POST and HEAD; any other code throws
     * IllegalStateException, which toString also hits.
     */
    public static String getHttpMethodString(int httpMethod) {
        switch (httpMethod) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "HEAD";
            default:
                throw new IllegalStateException();
        }
    }
    public final Uri uri;

    public final long position;

    public final int httpMethod;

    public final byte[] httpBody;

    public final Map httpRequestHeaders;

    public final long absoluteStreamPosition;

    public final long length;

    public final String key;

    public final int flags;

    static {
        // Runs once at class load, registering this module name before any DataSpec is
        // constructed.
        Media3ModuleRegistry.registerModule("media3.datasource");
    }

    public DataSpec(Uri uri, long position, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long absoluteStreamPosition, long length, String key, int flags) {
        // position plus absoluteStreamPosition must be non-negative, absoluteStreamPosition itself
        // must be non-negative, and length must be positive or exactly -1, so a zero length is
        // rejected.
        Preconditions2.checkArgument(position + absoluteStreamPosition >= 0);
        Preconditions2.checkArgument(absoluteStreamPosition >= 0);
        Preconditions2.checkArgument(length > 0 || length == -1);
        // Dereferences uri so a null uri fails here.
        uri.getClass();
        this.uri = uri;
        this.position = position;
        this.httpMethod = httpMethod;
        // An empty body is stored as null, so readers need only a null check.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        // Copies the headers into an unmodifiable map, so later changes to the caller's map do not
        // show here; a null map fails in the HashMap copy.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public final Builder buildUpon() {
        Builder builder = new Builder();
        builder.uri = this.uri;
        builder.position = this.position;
        builder.httpMethod = this.httpMethod;
        builder.httpBody = this.httpBody;
        builder.httpRequestHeaders = this.httpRequestHeaders;
        builder.absoluteStreamPosition = this.absoluteStreamPosition;
        builder.length = this.length;
        builder.key = this.key;
        builder.flags = this.flags;
        return builder;
    }

    /**
     * Returns this when offset is 0 and length matches; otherwise a new spec with
     * absoluteStreamPosition moved forward by offset and the new length, while position stays the
     * same. For example, absoluteStreamPosition 100 with subrange(20, 50) gives 120 and length 50.
     */
    public final DataSpec subrange(long offset, long length) {
        if (offset == 0 && this.length == length) {
            return this;
        } else {
            Uri uri = this.uri;
            long position = this.position;
            int httpMethod = this.httpMethod;
            byte[] httpBody = this.httpBody;
            Map httpRequestHeaders = this.httpRequestHeaders;
            long absoluteStreamPosition = this.absoluteStreamPosition + offset;
            String key = this.key;
            int flags = this.flags;
            return new DataSpec(uri, position, httpMethod, httpBody, httpRequestHeaders, absoluteStreamPosition, length, key, flags);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataSpec[");
        sb.append(getHttpMethodString(this.httpMethod));
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.absoluteStreamPosition);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        return StringBuilderUtils.appendFlags(this.flags, "]", sb);
    }
}
