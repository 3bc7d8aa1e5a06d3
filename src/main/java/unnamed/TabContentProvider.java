/*
 * One factory call that returns a tab screen's view, built with the inflater for the given
 * container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tab screen that builds its own content view around the tab host.
 */
public interface TabContentProvider {
    View createContentView(LayoutInflater inflater, ViewGroup container);
}
