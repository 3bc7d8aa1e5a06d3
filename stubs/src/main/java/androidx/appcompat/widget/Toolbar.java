// Stand-in for androidx.appcompat: Toolbar. The platform Toolbar does the work (title, navigation
// button, menu and overflow), so this only gives it the library's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    /** Told when an item of the toolbar's menu is selected or the menu changes mode. */
    public unnamed.MenuModeCallback menuCallback;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
