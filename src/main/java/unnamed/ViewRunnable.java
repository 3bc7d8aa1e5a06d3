/*
 * run checks that the target is a View and logs a warning otherwise. A view whose id is
 * android.R.id.progress becomes visible with its siblings made invisible, but only while its tag
 * is still set. Any other view is set GONE. ViewUtilities.setProgressVisible posts one with kind 1
 * and the progress view, to run after 500 ms.
 */
package unnamed;

import android.util.Log;
import android.view.View;

/**
 * A change of a view posted for later. Kind 1 ends a wait: a progress view that is still wanted
 * (its tag is set while loading goes on) is shown in place of its siblings; any other view that
 * was waiting, such as the image of a closed ad, is taken off the screen.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (!(target instanceof View)) {
            Log.w("ViewRunnable", "not a view: " + target);
            return;
        }
        View view = (View) target;
        if (view.getId() == android.R.id.progress) {
            // Loading may have ended during the delay; then the progress stays hidden.
            if (view.getTag() != null) {
                ViewUtilities.setSiblingVisibility(view, View.VISIBLE, View.INVISIBLE);
            }
            return;
        }
        view.setVisibility(View.GONE);
    }
}
