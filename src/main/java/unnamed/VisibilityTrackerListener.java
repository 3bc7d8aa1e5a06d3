/*
 * Callback fired when a tracked view's overall visibility, judged against all its rules, flips.
 */
package unnamed;

import android.view.View;

/**
 * Hears when a tracked view starts or stops meeting all of its visibility rules.
 */
public interface VisibilityTrackerListener {
    void onVisibilityChanged(View view, boolean visible);
}
