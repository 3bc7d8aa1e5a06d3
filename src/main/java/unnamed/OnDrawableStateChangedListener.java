/*
 * A callback that receives the view and its new array of drawable state attribute ids.
 */
package unnamed;

import android.view.View;

/**
 * Told when a view's drawable state changes (pressed, focused, selected...).
 */
public interface OnDrawableStateChangedListener {
    void onDrawableStateChanged(View view, int[] drawableState);
}
