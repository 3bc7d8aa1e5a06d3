// Stand-in for DivKit (com.yandex.div:div-core): the scrolling row of tab titles; a plain scroll view here.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class TabTitlesLayoutView extends HorizontalScrollView {
    /** A listener the row keeps; the project implements no member of it. */
    public interface OnScrollChangedListener {
    }

    private OnScrollChangedListener onScrollChangedListener;

    public TabTitlesLayoutView(Context context) {
        super(context);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }
}
