// Stand-in for the ad SDK's internal background extractor: reads the colours behind a view for a MeanBackgroundExtractionTask.
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

public interface MeanBackgroundExtractor {
    /**
     * The extracted result and the snapshot bitmap the caller recycles; null when the view is gone
     * or not laid out.
     */
    Pair<Object, Bitmap> collect(WeakReference<View> view, long timeoutMs, CoroutineContext context);
}
