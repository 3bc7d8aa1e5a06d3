/*
 * A plain holder for the toolbar view, its title, the window callback and a menu-prepared flag.
 * The view is fixed, while the title, callback and flag are mutable for other code to update.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The toolbar as the window's decor sees it: the toolbar view, the title it shows, the window
 * callback that hears its home item, and whether the window's menu has been prepared (the
 * callback is told of clicks only after that).
 */
public final class ToolbarWidgetWrapper {

    public final View toolbar;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean menuPrepared;

    public ToolbarWidgetWrapper(View toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.title = title;
        // menuPrepared is left at Java's default of false, so it starts unprepared until other
        // code sets it.
        this.windowCallback = callback;
    }
}
