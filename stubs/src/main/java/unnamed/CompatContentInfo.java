// Stand-in for AndroidX core's content info before API 25: the content URI, its description and the
// optional link URI of content committed by a keyboard, kept as they are.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class CompatContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    /** Where the content came from; 4 is the keyboard (input method). */
    public final int source;

    public CompatContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int source) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.source = source;
    }
}
