/*
 * Static bridge that reads a listener from a view tag and hands it the platform insets unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.calsatix.client.android.app.durak.R;

/**
 * Before API 30 the platform has no inset animation callbacks: a listener stored on the view
 * under tag_window_insets_animation_callback is handed each raw insets value here instead.
 */
public final class InsetsLayoutDispatcher {

    private InsetsLayoutDispatcher() {
    }

    public static void dispatch(WindowInsets insets, View view) {
        Object callback = view.getTag(R.id.tag_window_insets_animation_callback);
        // A missing tag or an object of another type does nothing, and the insets the listener
        // returns are discarded.
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
