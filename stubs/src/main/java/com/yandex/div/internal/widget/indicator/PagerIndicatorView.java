// Stand-in for DivKit (com.yandex.div:div-core): the page dots of a pager; nothing is drawn here.
package com.yandex.div.internal.widget.indicator;

import android.content.Context;
import android.view.View;

public class PagerIndicatorView extends View {
    public PagerIndicatorView(Context context) {
        super(context);
    }

    /** The pager's items changed: the indicator measures and draws itself again. */
    public static void a(PagerIndicatorView view) {
        view.requestLayout();
        view.invalidate();
    }
}
