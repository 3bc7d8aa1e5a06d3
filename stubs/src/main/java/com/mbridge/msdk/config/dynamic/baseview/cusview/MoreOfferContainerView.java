// Stand-in for Mintegral (com.mbridge.msdk): the "more offers" strip, a plain LinearLayout; no offer ever fills it.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class MoreOfferContainerView extends LinearLayout {

    public MoreOfferContainerView(Context context) {
        super(context);
    }

    // Deferred refresh of the strip: with no offers to show it is emptied and hidden.
    public static void b(MoreOfferContainerView view) {
        view.removeAllViews();
        view.setVisibility(View.GONE);
    }

    // Click on an offer tile: there is no offer to open, so the strip closes.
    public static void c(MoreOfferContainerView view, View clicked) {
        b(view);
    }
}
