// Stand-in for DivKit (com.yandex.div:div-core): binds a tabs layout; only the body of its tab list input is used here.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.List;

public final class DivTabsBinder {
    private DivTabsBinder() {
    }

    /** The tabs an Input gives: the list the binder built, as it is. */
    public static List<?> a(ArrayList<?> tabs) {
        return tabs;
    }
}
