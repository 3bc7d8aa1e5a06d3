/*
 * Creates Handlers whose messages are asynchronous, so sync barriers on the looper do not hold
 * them back, and holds a fixed pool of four threads.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Shared executor and asynchronous handler factory.
public final class ThreadedHandlerBase extends CornerProperties {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(1));
    public volatile Handler mHandler;

    public static Handler createHandler(Looper looper) {
        // Before API 28 there is no public factory for this, so the hidden Handler(Looper,
        // Callback, boolean async) constructor is called by reflection with async set to true.
        if (Build.VERSION.SDK_INT < 28) {
            Handler handler = null;
            try {
                Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                handler = declaredConstructor.newInstance(looper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            } catch (InvocationTargetException e) {
            }
            // If reflection fails, an ordinary synchronous Handler is returned instead.
            return handler != null ? handler : new Handler(looper);
        } else {
            return AsyncHandlerFactory.createAsync(looper);
        }
    }
}
