// Stand-in for the ad SDK's internal gradient extraction: the mean colours of the top and bottom halves behind a view.
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

public final class GradientColorExtraction implements MeanBackgroundExtractor {
    public final AdViewFinder viewFinder;
    public final ColorSampler sampler;
    public final int primaryColor;
    public final MessagingTopic topic;
    public final int secondaryColor;
    public final ExtractionDispatcher dispatcher;

    public GradientColorExtraction(AdViewFinder viewFinder, ColorSampler sampler, int primaryColor, MessagingTopic topic, int secondaryColor, ExtractionDispatcher dispatcher) {
        this.viewFinder = viewFinder;
        this.sampler = sampler;
        this.primaryColor = primaryColor;
        this.topic = topic;
        this.secondaryColor = secondaryColor;
        this.dispatcher = dispatcher;
    }

    /** {top, bottom} mean colours (an int[]), with the snapshot to recycle. */
    @Override
    public Pair<Object, Bitmap> collect(WeakReference<View> viewRef, long timeoutMs, CoroutineContext context) {
        View view = viewRef.get();
        Bitmap bitmap = view == null ? null : SolidColorExtraction.snapshot(AdViewFinder.findLargestAdView(view));
        if (bitmap == null || bitmap.getHeight() < 2) {
            return bitmap == null ? null : new Pair<>(new int[]{primaryColor, secondaryColor}, bitmap);
        }
        int half = bitmap.getHeight() / 2;
        Bitmap top = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), half);
        Bitmap bottom = Bitmap.createBitmap(bitmap, 0, half, bitmap.getWidth(), bitmap.getHeight() - half);
        int[] colors = {sampler.meanColor(top, 4, primaryColor), sampler.meanColor(bottom, 4, secondaryColor)};
        top.recycle();
        bottom.recycle();
        return new Pair<>(colors, bitmap);
    }
}
