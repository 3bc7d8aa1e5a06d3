/*
 * Maps a row's item view to an array of its click-receiving views.
 */
package unnamed;

import android.view.View;

/**
 * Gives the views of a list row that take clicks; an entry is null when the row's layout lacks
 * that view.
 */
public interface ClickableViewsProvider {
    View[] getClickableViews(View itemView);
}
