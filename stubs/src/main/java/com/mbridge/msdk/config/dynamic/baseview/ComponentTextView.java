// Stand-in for Mintegral (com.mbridge.msdk): a view of its dynamic ad layouts, a plain TextView; no ad ever fills it.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ComponentTextView extends TextView {

    public ComponentTextView(Context context) {
        super(context);
    }

    // Click on the component: with no ad behind it there is no click-through to open.
    public static void a(ComponentTextView component, View clicked) {
    }
}
