// Stand-in for Mintegral (com.mbridge.msdk): a view of its dynamic ad layouts, a plain ListView; no ad ever fills it.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

public class ComponentListView extends ListView {

    public ComponentListView(Context context) {
        super(context);
    }

    // Click on the component: with no ad behind it there is no click-through to open.
    public static void a(ComponentListView component, View clicked) {
    }
}
