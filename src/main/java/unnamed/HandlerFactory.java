/*
 * Stateless singleton that wraps a new android.os.Handler, bound to the given looper and callback,
 * in a HandlerWrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The system clock of the player: times come from SystemClock, and handlers it creates run on
 * the given looper.
 */
public final class HandlerFactory {

    public static final HandlerFactory INSTANCE = new HandlerFactory();

    /**
     * Every call creates a new Handler on the given looper.
     */
    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        // Messages reach the callback on the looper's thread.
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
