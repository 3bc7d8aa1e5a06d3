// Stand-in for Mintegral (com.mbridge.msdk): a view of its dynamic ad layouts, a plain GridView; no ad ever fills it.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

public class ComponentGridView extends GridView {

    public ComponentGridView(Context context) {
        super(context);
    }

    // Click on the component: with no ad behind it there is no click-through to open.
    public static void a(ComponentGridView component, View clicked) {
    }
}
