/*
 * Static pass-throughs to View methods for dispatching window insets and for reading or writing
 * the view's state description, which View provides from API 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewStateHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence readStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void writeStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}
