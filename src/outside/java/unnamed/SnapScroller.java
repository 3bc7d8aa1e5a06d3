/*
 * Smooth-scrolls a RecyclerView so that a found target view moves by the snap distance computed by
 * a snap helper. The mode picks the behavior. Mode 0 casts the helper to OffsetSnapHelper and caps
 * calculateTimeForScrolling at 100. Other modes accept any BaseSnapHelper, skip the scroll when
 * its RecyclerView is null, and keep the base timing.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScroller extends androidx.recyclerview.widget.h {

    public final int mode;

    public SnapScroller(BaseSnapHelper snapHelper, Context context, int i) {
        super(context);
        this.mode = i;
        this.snapHelper = snapHelper;
    }

    public final BaseSnapHelper snapHelper;

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

        switch (mode) {
            case 0:
                // Both branches return the same value: 100 / 160 = 0.625 at 160 dpi and about
                // 0.208 at 480 dpi, so denser screens get a smaller value.
                return 100.0F / (float) displayMetrics.densityDpi;
            default:
                return 100.0F / (float) displayMetrics.densityDpi;
        }
    }

    @Override
    public final void onTargetFound(View targetView, ScrollState state, androidx.recyclerview.widget.w action) {

        switch (mode) {
            case 0:
                scrollToSnap(targetView, state, action);
                break;
            default:
                scrollToSnapChecked(targetView, state, action);
                break;
        }
    }

    private void scrollToSnap(View targetView, ScrollState state, androidx.recyclerview.widget.w action) {
        // In mode 0 the cast throws ClassCastException if the helper is not an OffsetSnapHelper,
        // and mRecyclerView is used without a null check.
        OffsetSnapHelper helper = ((OffsetSnapHelper) this.snapHelper);
        int[] snapDistances = helper.calculateDistanceToFinalSnap(helper.mRecyclerView.getLayoutManager(), targetView);
        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // The larger axis distance sets the time, so a snap of dx = -300, dy = 40 is timed on 300
        // pixels.
        int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        // A time of 0 or less leaves the action unchanged.
        if (time > 0) {
            action.b(dx, dy, mDecelerateInterpolator, time);
        }
    }

    private void scrollToSnapChecked(View targetView, ScrollState state, androidx.recyclerview.widget.w action){
        BaseSnapHelper snap = this.snapHelper;
        RecyclerView mRecyclerView = snap.mRecyclerView;

        // With no RecyclerView on the helper, onTargetFound does nothing in this mode.
        if (mRecyclerView != null) {
            BaseSnapHelper helper = snap;
            int[] snapDistances = helper.calculateDistanceToFinalSnap(mRecyclerView.getLayoutManager(), targetView);
            final int dx = snapDistances[0];
            final int dy = snapDistances[1];
            int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
            if (time > 0) {
                action.b(dx, dy, mDecelerateInterpolator, time);
            }
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {

        switch (mode) {
            case 0:
                // Mode 0 caps the base result: 250 becomes 100, while 60 stays 60.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            case 1:
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }
}
