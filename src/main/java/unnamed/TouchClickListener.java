/*
 * Turns a touch sequence on a view into a click when the finger lifts inside the view's bounds
 * after a press; actions 0, 1 and 3 are down, up and cancel.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public ChatClickListener clickListener;
    public boolean pressed;
    public Rect hitRect;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean consumed = false;
        Rect rect = this.hitRect;
        int action = event.getAction();
        if (action == 1) {
            if (this.pressed) {
                view.getHitRect(rect);
                // Event coordinates are view-local while getHitRect is in parent coordinates, so
                // left and top are added; hitRect must be set before any up event.
                int x = (int) event.getX() + view.getLeft();
                int y = (int) event.getY() + view.getTop();
                if (!rect.contains(x, y) || this.clickListener == null) {
                    this.pressed = false;
                } else {
                    this.clickListener.onClick(view);
                }
            }
        } else if (action == 0) {
            this.pressed = true;
            consumed = true;
        } else if (action == 3) {
            this.pressed = false;
        }
        // Down always returns true; after a click pressed stays true, so that up event is consumed
        // too.
        return this.pressed ? this.pressed : consumed;
    }
}
