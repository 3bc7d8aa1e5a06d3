/*
 * Wraps a platform ContentInfo and forwards every getter to it, so all values come from the
 * wrapped object. The second constructor builds that object from a uri supplied by the keyboard.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Content received by a view (a paste, a drop, a keyboard image), held as the platform's
 * ContentInfo, available from API 31.
 */
public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }

    /**
     * A keyboard content item: the content uri with its description and the optional link uri
     * (source 2, ContentInfo.SOURCE_INPUT_METHOD).
     */
    public PlatformContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The content uri becomes the clip's only item, and setLinkUri accepts null when there is
        // no link.
        ClipData clip = new ClipData(description, new ClipData.Item(contentUri));
        this.info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD).setLinkUri(linkUri).build();
    }

    public ContentInfo toPlatformInfo() {
        return info;
    }

    public ClipData getClip() {
        return info.getClip();
    }

    public int getSource() {
        return info.getSource();
    }

    public int getFlags() {
        return info.getFlags();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public Bundle getExtras() {
        return info.getExtras();
    }

    @Override
    public String toString() {
        // The prefix names the compat type, and the wrapped object's own text follows it.
        return "ContentInfoCompat{" + info + "}";
    }
}
