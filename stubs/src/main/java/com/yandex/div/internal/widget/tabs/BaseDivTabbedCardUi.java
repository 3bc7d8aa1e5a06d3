// Stand-in for DivKit (com.yandex.div:div-core): the tabbed card of a layout; only its data input is used here.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public final class BaseDivTabbedCardUi {
    private BaseDivTabbedCardUi() {
    }

    /** What the card shows: one entry a tab. */
    public interface Input<T> {
        List<? extends T> getTabs();
    }
}
