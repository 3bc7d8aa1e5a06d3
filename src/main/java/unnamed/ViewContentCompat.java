/*
 * Helpers that pass a View's receive-content calls through the platform ContentInfo API and
 * translate results back into ReceivedContent wrappers.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewContentCompat {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent performReceiveContent(View view, ReceivedContent content) {
        ContentInfo info = content.impl.toPlatformInfo();
        Objects.requireNonNull(info);
        
        // The view returns what it did not accept, null when it took everything; if it hands back
        // the very object passed in, the caller's wrapper is reused rather than rewrapped.
        ContentInfo performReceiveContent = view.performReceiveContent(info);
        if (performReceiveContent == null) {
            return null;
        }
        return performReceiveContent == info ? content : new ReceivedContent(new PlatformContentInfo(performReceiveContent));
    }
}
