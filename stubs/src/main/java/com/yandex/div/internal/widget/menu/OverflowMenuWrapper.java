// Stand-in for DivKit (com.yandex.div:div-core): the "more" button of a layout item and the menu it opens.
package com.yandex.div.internal.widget.menu;

import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

public final class OverflowMenuWrapper {
    private final List<String> items;
    private final PopupMenu.OnMenuItemClickListener listener;

    /** A chosen item reaches listener with its position as the item id. */
    public OverflowMenuWrapper(List<String> items, PopupMenu.OnMenuItemClickListener listener) {
        this.items = new ArrayList<>(items);
        this.listener = listener;
    }

    /** The body of the button's click listener: the menu opens at the clicked view. */
    public static void a(OverflowMenuWrapper wrapper, View anchor) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < wrapper.items.size(); i++) {
            menu.getMenu().add(0, i, i, wrapper.items.get(i));
        }
        menu.setOnMenuItemClickListener(wrapper.listener);
        menu.show();
    }
}
