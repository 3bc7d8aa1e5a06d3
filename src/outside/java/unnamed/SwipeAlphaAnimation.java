/*
 * Animation that changes the alpha of the drawable held by the SwipeRefreshLayout, interpolating
 * linearly from fromAlpha to toAlpha on each frame.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

    public final SwipeRefreshLayout refreshLayout;
    public final int fromAlpha;
    public final int toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int fromAlpha, int toAlpha) {
        this.refreshLayout = refreshLayout;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        SpinnerDrawable progress = refreshLayout.A;
        // The float result is truncated to int. For example, from 255 to 0 at time 0.5 gives 255 +
        // (-255 * 0.5) = 127.5, which becomes 127.
        progress.setAlpha((int) (fromAlpha + ((toAlpha - fromAlpha) * interpolatedTime)));
    }

}
