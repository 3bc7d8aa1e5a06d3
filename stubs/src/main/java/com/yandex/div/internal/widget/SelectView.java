// Stand-in for DivKit (com.yandex.div:div-core): a select input; a click lists its options and the chosen one is shown.
package com.yandex.div.internal.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectView extends TextView {
    private final List<String> options = new ArrayList<>();

    public SelectView(Context context) {
        super(context);
    }

    public void setOptions(List<String> options) {
        this.options.clear();
        this.options.addAll(options);
    }

    /** The body of its click listener: a menu of the options; the one picked becomes the text. */
    public static void f(SelectView selectView, View clicked) {
        PopupMenu menu = new PopupMenu(selectView.getContext(), selectView);
        for (int i = 0; i < selectView.options.size(); i++) {
            menu.getMenu().add(0, i, i, selectView.options.get(i));
        }
        menu.setOnMenuItemClickListener(item -> {
            selectView.setText(selectView.options.get(item.getItemId()));
            return true;
        });
        menu.show();
    }
}
