/*
 * Collects the parts of a content item through plain setters and assembles them only in build,
 * with the platform ContentInfo.Builder. The result is wrapped as a PlatformContentInfo inside a
 * ReceivedContent.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builder of received content for platforms before API 31, where ContentInfo.Builder is not
 * offered: the values are gathered in fields and the content is made from them in build. The
 * caller sets clip and source directly.
 */
public final class LegacyContentInfoBuilder implements ContentInfoBuilder {
    public ClipData clip;
    public int source;
    public int flags;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ReceivedContent build() {
        // clip and source are read only here, so they must be set before build. Flags default to
        // 0, and the link and extras to null, when never set. Each call builds a new ContentInfo
        // from the current fields.
        ContentInfo info = new ContentInfo.Builder(clip, source)
                .setFlags(flags)
                .setLinkUri(linkUri)
                .setExtras(extras)
                .build();
        return new ReceivedContent(new PlatformContentInfo(info));
    }

    @Override
    public void setUri(Uri url) {
        this.linkUri = url;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    /** The flags of the content (ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT). */
    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }
}
