/*
 * Returning the argument passes the insets on unchanged, as InsetsPaddingListener does.
 */
package unnamed;

import android.view.View;

/**
 * Told the window insets a view receives; returns the insets its children are to receive.
 */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
