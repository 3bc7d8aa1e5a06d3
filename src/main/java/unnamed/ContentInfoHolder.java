/*
 * Abstracts content handed over by an input method: its uri, its description, an optional link,
 * the wrapped platform object, and a permission request to be made before the uri is read.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content an input method offers to an editor (an image from the keyboard): its uri and
 * description, an optional link, and the permission to read it, which the editor asks for before
 * inserting the content.
 */
public interface ContentInfoHolder {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    /** The platform object behind it (an InputContentInfo), passed on in the editor's extras. */
    Object unwrap();

    void requestPermission();
}
