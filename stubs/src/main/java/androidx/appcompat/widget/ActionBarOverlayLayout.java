// Stand-in for androidx.appcompat: ActionBarOverlayLayout, the window's root frame that stacks the
// content under the action bar and can slide the bar out of the way.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {

    /** The running slide of the action bar, cleared when it ends. */
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    /** True while the bar slides because of a fling of the content. */
    public boolean mAnimatingForFling;
    private View actionBarTop;

    public ActionBarOverlayLayout(Context context) {
        this(context, null);
    }

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view that slides: the action bar container at the top of this layout. */
    public void setActionBarTop(View actionBarTop) {
        this.actionBarTop = actionBarTop;
    }

    /** Slides the bar up by the offset (0 shows it whole, its height hides it). */
    public void setActionBarHideOffset(int offset, boolean animate) {
        haltActionBarHideOffsetAnimations();
        if (actionBarTop == null) {
            return;
        }
        offset = Math.max(0, Math.min(offset, actionBarTop.getHeight()));
        if (animate) {
            mCurrentActionBarTopAnimator = actionBarTop.animate().translationY(-offset);
            mCurrentActionBarTopAnimator.start();
        } else {
            actionBarTop.setTranslationY(-offset);
        }
    }

    /**
     * Nothing in this stub ever sets mAnimatingForFling to true, unlike AppCompat, whose
     * nested-fling handling does; here it is only cleared.
     */
    public void haltActionBarHideOffsetAnimations() {
        if (mCurrentActionBarTopAnimator != null) {
            mCurrentActionBarTopAnimator.cancel();
            mCurrentActionBarTopAnimator = null;
        }
        mAnimatingForFling = false;
    }
}
