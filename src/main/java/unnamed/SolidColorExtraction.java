// Stand-in for the ad SDK's internal solid-colour extraction: the mean colour behind a view (of the largest ad view in it).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

public final class SolidColorExtraction implements MeanBackgroundExtractor {
    public final AdViewFinder viewFinder;
    public final ColorSampler sampler;
    /** Used when nothing can be sampled. */
    public final int primaryColor;
    public final int secondaryColor;
    public final ExtractionDispatcher dispatcher;

    public SolidColorExtraction(AdViewFinder viewFinder, ColorSampler sampler, int primaryColor, int secondaryColor, ExtractionDispatcher dispatcher) {
        this.viewFinder = viewFinder;
        this.sampler = sampler;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.dispatcher = dispatcher;
    }

    /** The mean colour (an Integer) of what the ad view draws, with the snapshot to recycle. */
    @Override
    public Pair<Object, Bitmap> collect(WeakReference<View> viewRef, long timeoutMs, CoroutineContext context) {
        View view = viewRef.get();
        // The snapshot is of the largest ad view under the target, not of the target itself; a
        // cleared reference gives null without a snapshot.
        Bitmap bitmap = view == null ? null : snapshot(AdViewFinder.findLargestAdView(view));
        // Null means nothing was sampled, because the view is gone or has no size yet.
        if (bitmap == null) {
            return null;
        }
        // The bitmap is returned rather than recycled here, so recycling it after use is left to
        // the caller.
        return new Pair<>(sampler.meanColor(bitmap, 4, primaryColor), bitmap);
    }

    /** A picture of the view as drawn now; null when it has no size yet. */
    public static Bitmap snapshot(View view) {
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so null is returned instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
