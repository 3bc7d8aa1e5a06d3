/*
 * Holds the view that receives a tag, plus an optional follow-up runnable.
 */
package unnamed;

import android.view.View;

/**
 * Binds a value to a view as its tag (posted as DispatchTask 24); onTagged, when set, runs once
 * the tag is in place.
 */
public final class TaggedViewBinding {
    public final View view;
    /**
     * Not final, so the follow-up can be replaced or cleared after construction.
     */
    public Runnable onTagged;

    public TaggedViewBinding(View view, Runnable onTagged) {
        this.view = view;
        this.onTagged = onTagged;
    }
}
