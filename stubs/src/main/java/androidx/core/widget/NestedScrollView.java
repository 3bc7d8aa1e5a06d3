// Stand-in for androidx.core: NestedScrollView, a vertically scrolling frame. The platform
// ScrollView scrolls it (and takes part in nested scrolling when enabled).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView here; the library's class extends FrameLayout.
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
