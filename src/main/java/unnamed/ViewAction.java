/*
 * Runnable that asks its view for a new layout pass when run; kind is stored, but run calls
 * requestLayout whatever its value.
 */
package unnamed;

import android.view.View;

/**
 * A view action posted to the UI thread. Kind 0 lays the view out again, once what changed its
 * size (insets, text, children) has been applied.
 */
public final class ViewAction implements Runnable {
    public final int kind;
    public final View view;

    public ViewAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        view.requestLayout();
    }
}
