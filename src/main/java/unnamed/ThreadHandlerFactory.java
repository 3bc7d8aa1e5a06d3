/*
 * Singleton that builds a Handler on the given looper with the callback and wraps it in a
 * BackgroundMessenger. Messages are handled on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHandlerFactory {

    public static final ThreadHandlerFactory INSTANCE = new ThreadHandlerFactory();

    public final BackgroundMessenger create(Looper looper, Handler.Callback callback) {
        Handler handler = new Handler(looper, callback);
        return new BackgroundMessenger(handler);
    }
}
