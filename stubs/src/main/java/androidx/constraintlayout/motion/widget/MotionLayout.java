// Stand-in for androidx.constraintlayout: MotionLayout as a frame whose motion has no animation: a
// transition jumps to its end, and the progress set before the view is laid out is kept and
// applied once it is attached.
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MotionLayout extends FrameLayout {

    /** Progress asked for before the layout could take it; applied when the view is attached. */
    public final class StateCache {
        float pendingProgress = Float.NaN;

        public void apply() {
            if (!Float.isNaN(pendingProgress)) {
                float progress = pendingProgress;
                pendingProgress = Float.NaN;
                setProgress(progress);
            }
        }
    }

    public final StateCache mStateCache = new StateCache();
    private float progress;

    public MotionLayout(Context context) {
        super(context);
    }

    public MotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        if (!isAttachedToWindow()) {
            mStateCache.pendingProgress = progress;
            return;
        }
        this.progress = Math.max(0f, Math.min(1f, progress));
        // A progress change only requests a layout here; MotionLayout moves the children between
        // its constraint sets.
        requestLayout();
    }

    public void transitionToEnd() {
        setProgress(1f);
    }

    public void transitionToStart() {
        setProgress(0f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                mStateCache.apply();
            }
        });
    }
}
