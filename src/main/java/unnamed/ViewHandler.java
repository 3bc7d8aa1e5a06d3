/*
 * One method, handleView, that takes the view and returns nothing.
 */
package unnamed;

import android.view.View;

/**
 * Does its work on a view handed to it later, on the thread that owns the view.
 */
public interface ViewHandler {
    void handleView(View view);
}
