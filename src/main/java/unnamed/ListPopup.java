package unnamed;

import android.widget.ListView;

/**
 * A popup list that can be shown, dismissed and checked for visibility, and that exposes its
 * ListView.
 */
public interface ListPopup {
    void show();
    void dismiss();
    boolean isShowing();
    ListView getListView();
}
