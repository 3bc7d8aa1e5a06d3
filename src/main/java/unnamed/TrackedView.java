/*
 * Immutable pair of a view and its threshold; the share is stored as given, with no range check.
 */
package unnamed;

import android.view.View;

/**
 * A view an ad's viewability tracker watches, with the share of it that must be on screen.
 */
public final class TrackedView {
    public final View view;
    /** Share of the view's area, 0 to 1, that counts as viewable. */
    public final float visibleShare;

    public TrackedView(View view, float visibleShare) {
        this.view = view;
        this.visibleShare = visibleShare;
    }
}
