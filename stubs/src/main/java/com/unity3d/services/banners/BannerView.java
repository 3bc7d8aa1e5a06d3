// Stand-in for Unity Ads: the banner view, a plain RelativeLayout; no banner ever fills it.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {

    public BannerView(Context context) {
        super(context);
    }

    // Deferred destroy on the UI thread: the banner's content is dropped.
    public static void a(BannerView view) {
        view.removeAllViews();
    }
}
