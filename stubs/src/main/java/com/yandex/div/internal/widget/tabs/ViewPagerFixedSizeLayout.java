// Stand-in for DivKit (com.yandex.div:div-core): the frame that keeps a tab pager at a fixed size; a plain container here.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPagerFixedSizeLayout extends FrameLayout {
    public ViewPagerFixedSizeLayout(Context context) {
        super(context);
    }
}
