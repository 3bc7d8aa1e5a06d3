// Stand-in for the ad rendering SDK's internal dispatcher set: ad view work goes to the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The dispatchers the ad code runs on; views are touched only on the main thread.
 */
public class CoroutineDispatchers {
    private CoroutineDispatcher view;

    public synchronized CoroutineContext viewDispatcher() {
        if (view == null) {
            Handler main = new Handler(Looper.getMainLooper());
            view = ExecutorsKt.from(main::post);
        }
        return view;
    }
}
