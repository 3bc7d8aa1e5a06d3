// Stand-in for androidx.appcompat: ActionMenuView. The platform ActionMenuView lays out the action
// items and the overflow button, so this only gives it the library's name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.ActionMenuView {
    /** The listener its toolbar gives it for item clicks, and the callback told of menu mode changes. */
    public unnamed.MenuItemClickListener itemClickListener;
    public unnamed.MenuModeCallback menuCallback;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
