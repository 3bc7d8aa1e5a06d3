/*
 * Pairs a fixed view with edge and offset values that callers fill in and update after
 * construction.
 */
package unnamed;

import android.view.View;

public final class ViewBounds {
    public final View view;

    public int top;
    public int offsetY;
    public int offsetX;
    public int right;
    public int bottom;
    public int left;

    public ViewBounds(View view)
    {
        this.view = view;
    }
}
