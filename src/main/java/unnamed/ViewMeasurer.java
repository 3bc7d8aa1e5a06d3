/*
 * measure sizes a view from its layout params, lays it out at the top-left corner, then calls the
 * callback if one is set. measureSpec is used for any dimension that is not fixed in pixels, so it
 * must be set before the first measure.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view just added to the container its size and place at once, without waiting for the
 * container's next layout pass, and then tells the callback.
 */
public final class ViewMeasurer {
    /** Told about each view once it is measured and laid out. */
    public interface Callback {
        void onViewMeasured(View view);
    }

    public Callback callback;
    /** The spec for a dimension the view's layout params leave open (wrap_content). */
    public int measureSpec;
    public ViewGroup container;

    public final void measure(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A width of 0 or more is an exact pixel size, so 120 gives EXACTLY 120. match_parent
        // (-1), wrap_content (-2) and missing params take measureSpec instead; the height follows
        // the same rule.
        int widthSpec = params != null && params.width >= 0
                ? View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY) : measureSpec;
        int heightSpec = params != null && params.height >= 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) : measureSpec;
        view.measure(widthSpec, heightSpec);
        // Placed at the container's origin; the view's translation gives its position.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Callback callback = this.callback;
        if (callback != null) {
            callback.onViewMeasured(view);
        }
    }
}
