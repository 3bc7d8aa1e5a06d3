// Stand-in for androidx.appcompat: MenuPopupWindow, the list popup of a cascading menu. The
// platform list popup shows it; the menu's own adapter fills it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MenuPopupWindow extends ListPopupWindow {

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
