/*
 * An insets listener whose behavior is picked by the kind given at construction. For kind 23 it
 * replaces the view's whole padding with the display cutout's safe insets. The padding becomes
 * zeros when there is no cutout, when the insets cannot be turned into platform insets, or below
 * Android 9, and any padding set earlier is lost. Every kind passes the insets on unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * A view callback chosen by kind. Kind 23 is the insets listener of a screen's content frame: the
 * app runs in immersive mode, so the frame keeps clear of a display cutout by taking its safe
 * insets as padding. Other kinds leave the view and the insets as they are.
 */
public final class ViewCallback implements WindowInsetsListener {
    public final int kind;

    public ViewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        if (kind == 23) {
            WindowInsets raw = insets.toWindowInsets();
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            // DisplayCutout arrives in API 28 (P); on older devices all four paddings stay 0.
            if (raw != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                DisplayCutout cutout = raw.getDisplayCutout();
                if (cutout != null) {
                    left = cutout.getSafeInsetLeft();
                    top = cutout.getSafeInsetTop();
                    right = cutout.getSafeInsetRight();
                    bottom = cutout.getSafeInsetBottom();
                }
            }
            v.setPadding(left, top, right, bottom);
        }
        // The insets go on unconsumed, so the frame's children still see them.
        return insets;
    }

    @Override
    public final String toString() {
        return "ViewCallback{kind=" + kind + "}";
    }
}
