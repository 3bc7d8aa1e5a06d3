/*
 * A one-method contract: the caller passes a bound row view and gets back that row's button views.
 */
package unnamed;

import android.view.View;

/**
 * Gives the action buttons of a list row, so the adapter can route their clicks; an entry is null
 * when the row's layout lacks that button.
 */
public interface ActionViewsProvider {
    View[] getActionViews(View itemView);
}
