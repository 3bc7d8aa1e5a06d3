// Stand-in for Unity Ads: the container of a third-party banner, a plain FrameLayout.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {

    public ScarBannerContainer(Context context) {
        super(context);
    }

    // Deferred clean-up on the UI thread: the held banner is removed.
    public static void a(ScarBannerContainer container) {
        if (container != null) {
            container.removeAllViews();
        }
    }
}
