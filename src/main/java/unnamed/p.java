package unnamed;

import android.view.View;
import android.view.Window;

/**
 * The toolbar as the window's decor sees it: a the toolbar view, h the title it shows, k the
 * window callback that hears its home item, l whether the window's menu has been prepared (the
 * callback is told of clicks only after that).
 */
public final class p {

    public final View a;
    public CharSequence h;
    public Window.Callback k;
    public boolean l;

    public p(View toolbar, CharSequence title, Window.Callback callback) {
        this.a = toolbar;
        this.h = title;
        this.k = callback;
    }
}
