/*
 * Value key pairing a Uri with a flag. Two keys are equal only when both flag and Uri are equal,
 * and uri must not be null because equals and hashCode call it.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final boolean flag;
    public final Uri uri;

    public UriFlagKey(boolean flag, Uri uri) {
        this.uri = uri;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UriFlagKey.class != obj.getClass()) {
            return false;
        }
        UriFlagKey other = (UriFlagKey) obj;
        if (this.flag != other.flag || !this.uri.equals(other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a Uri hash of 10 with flag true gives 10 * 31 + 1 = 311.
        return this.uri.hashCode() * 31 + (this.flag ? 1 : 0);
    }
}
