// Stand-in for DivKit (com.yandex.div:div-core): the pager of a layout; a plain container here.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DivPagerView extends FrameLayout {
    /** Told when the pager's items change, so an attached indicator can follow. */
    public interface OnItemsUpdatedCallback {
        void updateIndicator();
    }

    private final List<OnItemsUpdatedCallback> itemsUpdatedCallbacks = new ArrayList<>();

    public DivPagerView(Context context) {
        super(context);
    }

    public void addItemsUpdatedCallback(OnItemsUpdatedCallback callback) {
        itemsUpdatedCallbacks.add(callback);
    }

    /** The items changed: each callback is told. */
    public void notifyItemsUpdated() {
        for (OnItemsUpdatedCallback callback : new ArrayList<>(itemsUpdatedCallbacks)) {
            callback.updateIndicator();
        }
    }
}
