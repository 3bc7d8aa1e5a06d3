/*
 * Runnable that acts on a SearchView: action 0 calls its q method, and any other action clears the
 * cursor of its listener.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final int action;
    public final SearchView view;

    public SearchViewTask(SearchView searchView, int action) {
        this.action = action;
        this.view = searchView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.view.q();
                return;
            default:
                SearchViewListener searchViewListener = this.view.P;
                // Only a listener that is a DataAdapter has its cursor set to null; any other
                // listener, or a null one, is left alone.
                if (searchViewListener instanceof DataAdapter) {
                    searchViewListener.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
