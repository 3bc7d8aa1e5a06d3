/*
 * Content frame for a window delegate. The owner gets the first chance at key events, and a touch
 * that starts outside the view closes panel 0.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final WindowDelegate owner;

    public DialogContentLayout(WindowDelegate owner, ThemedContext context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return owner.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Coordinates are view-local, with 5 pixels of slop. A down at x = -3 counts as
            // inside, while x = -6 or x = width + 6 closes the panel.
            if (x < -5 || y < -5 || x > (getWidth() + 5) || y > (getHeight() + 5)) {
                owner.closePanel(owner.getPanelState(0), true);
                // Returning true intercepts the gesture, so children never see this down.
                return true;
            }
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        // The drawable is resolved through the DrawableResources helper before it is applied.
        setBackgroundDrawable(DrawableResources.getDrawable(getContext(), resid));
    }
}
