/*
 * Single-method interface, so a lambda can serve as the page-advance callback.
 */
package unnamed;

import android.view.View;

/**
 * Asked to move a pager on to the page after the one the given view shows.
 */
public interface PageAdvanceListener {
    void showNextPage(View view);
}
