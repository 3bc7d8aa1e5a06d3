// Stand-in for androidx.gridlayout: GridLayout. The platform GridLayout places the children in rows
// and columns (specs, spans, weights and LayoutParams come from it), so this only gives it the
// library's name.
package androidx.gridlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform GridLayout; the library's class extends ViewGroup.
 */
public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
