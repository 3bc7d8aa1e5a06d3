/*
 * Builds a blank, zero-sized placeholder view for any tab tag, using the context given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * The tab host's own content of each tab: an empty view of no size, since a tab's fragment is
 * shown in a container of its own.
 */
public final class TabContentFactory implements TabHost.TabContentFactory {
    public final Context context;

    public TabContentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final View createTabContent(String tag) {
        // The tag is not looked at, so every tab gets an identical new view, and the zero minimums
        // keep it from taking space.
        View view = new View(context);
        view.setMinimumWidth(0);
        view.setMinimumHeight(0);
        return view;
    }
}
