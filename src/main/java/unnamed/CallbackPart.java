/*
 * An immutable description of how a media item was requested. Equality compares the uri and query,
 * and for extras only whether they are present.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

/**
 * What a media item was requested with: the uri and search query asked for, and extras. EMPTY
 * (also DEFAULT) holds none of them.
 */
public final class CallbackPart {
    public static final CallbackPart EMPTY = new CallbackPart(null, null, null);
    /**
     * DEFAULT is the same instance as EMPTY, so the two are equal even by reference.
     */
    public static final CallbackPart DEFAULT = EMPTY;

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public CallbackPart(Uri mediaUri, String searchQuery, Bundle extras) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
        this.extras = extras;
    }

    /** Extras are left out: a Bundle has no equality of its own. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackPart)) {
            return false;
        }
        CallbackPart other = (CallbackPart) obj;
        return Objects.equals(mediaUri, other.mediaUri) && Objects.equals(searchQuery, other.searchQuery)
                && (extras == null) == (other.extras == null);
    }

    @Override
    public int hashCode() {
        // hashCode hashes the same three things that equals compares. Two parts that differ only
        // in the contents of non-null extras are therefore equal and hash alike.
        return Objects.hash(mediaUri, searchQuery, extras == null);
    }
}
