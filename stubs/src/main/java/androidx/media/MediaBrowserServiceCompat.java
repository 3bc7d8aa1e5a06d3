// Stand-in for AndroidX Media: the media browser service base, a plain Service that keeps its
// connected browsers and posts their work on the main thread.
package androidx.media;

import android.app.Service;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.HashMap;

/**
 * Unlike the library, declares no onGetRoot or onLoadChildren and implements no onBind.
 */
public abstract class MediaBrowserServiceCompat extends Service {

    // The connected browsers, by the binder of each browser's callback messenger.
    public final HashMap<IBinder, Object> c = new HashMap<>();
    // Runs the browsers' requests on the main thread.
    public final Handler d = new Handler(Looper.getMainLooper());
}
