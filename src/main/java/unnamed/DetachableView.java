/*
 * A final holder for one view, kept until a later task removes that view from its parent.
 */
package unnamed;

import android.view.View;

/**
 * A view that is to leave its parent later (TaskRunnable5 type 17), e.g. an ad view once its
 * close animation has run.
 */
public final class DetachableView {
    public final View view;

    public DetachableView(View view) {
        this.view = view;
    }
}
