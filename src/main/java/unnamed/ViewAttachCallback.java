/*
 * Two callbacks: one gets the attached view with its parent, the other takes no arguments and runs
 * on clearing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Told when a managed view was attached to its parent, and when what it managed was cleared.
 */
public interface ViewAttachCallback {
    void onViewAttached(View view, ViewGroup parent);

    void onCleared();
}
