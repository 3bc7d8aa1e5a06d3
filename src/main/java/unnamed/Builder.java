/*
 * Mutable holder for deriving a changed DataSpec: set the fields directly, then call build.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The fields of a DataSpec, open for change: DataSpec.buildUpon fills them from a spec, and
 * build makes a new spec of them (DataSpec checks the values again there).
 */
public final class Builder {
    public Uri uri;
    public long position;
    public int httpMethod;
    public byte[] httpBody;
    public Map httpRequestHeaders;
    public long absoluteStreamPosition;
    public long length;
    public String key;
    public int flags;

    public DataSpec build() {
        // The argument order must match DataSpec's constructor. position, absoluteStreamPosition
        // and length are all longs, so a swap would still compile.
        return new DataSpec(uri, position, httpMethod, httpBody, httpRequestHeaders,
                absoluteStreamPosition, length, key, flags);
    }
}
