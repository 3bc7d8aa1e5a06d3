// Stand-in for Mintegral (com.mbridge.msdk): a view of its dynamic ad layouts, a plain ImageView; no ad ever fills it.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ComponentImageView extends ImageView {

    public ComponentImageView(Context context) {
        super(context);
    }

    // Click on the component: with no ad behind it there is no click-through to open.
    public static void a(ComponentImageView component, View clicked) {
    }
}
