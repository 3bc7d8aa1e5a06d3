/*
 * Mutable state holder with public fields and no methods. The layout listener fills it and, on
 * each pass, compares the new visible height with lastHeight.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * What a screen's layout listener needs to fit its content above the soft keyboard: the content
 * view and its layout params, a reusable rect for the visible frame, the height seen at the last
 * layout pass and the delay before the resized content is laid out again.
 */
public final class KeyboardLayoutHolder {
    public Activity activity;
    public Rect visibleFrame;
    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;
    /** Milliseconds to wait before laying the content out again. */
    public int animationDuration;
    /** Visible height at the last layout pass; 0 before the first one. */
    public int lastHeight;
}
