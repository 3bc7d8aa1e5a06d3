/*
 * Runnable that resets a child view's layer and reapplies the paint from its layout params, but
 * only while the view is still a direct child of the pane. It then removes itself from the pane's
 * t in every case.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewParent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

public final class LayerResetRunnable implements Runnable {
    public final SlidingPaneLayout slidingPane;
    public final View view;

    public LayerResetRunnable(SlidingPaneLayout slidingPane, View view) {
        this.slidingPane = slidingPane;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewParent parent = view.getParent();
        SlidingPaneLayout slidingPane = this.slidingPane;
        // Skipped if the view was detached or moved to another parent in the meantime; the removal
        // below still runs.
        if (parent == slidingPane) {
            // 0 is View.LAYER_TYPE_NONE, which turns off the view's own layer.
            view.setLayerType(0, (Paint) null);
            int layoutConstant = SlidingPaneLayout.u;
            Paint paint = ((SlidingPaneLayout.LayoutParams) view.getLayoutParams()).d;
            WeakHashMap weakHashMap = ViewTags.tagMap;
            view.setLayerPaint(paint);
        }
        slidingPane.t.remove(this);
    }
}
