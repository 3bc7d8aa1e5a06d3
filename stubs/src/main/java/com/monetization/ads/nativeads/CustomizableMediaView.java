// Stand-in for Yandex Mobile Ads: the media view of a native ad, a plain FrameLayout that keeps the
// media's aspect ratio as its width changes.
package com.monetization.ads.nativeads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CustomizableMediaView extends FrameLayout {
    // Width over height of the media; a native ad's video is 16:9 unless told otherwise.
    private float aspectRatio = 16f / 9f;

    public CustomizableMediaView(Context context) {
        super(context);
    }

    /** After a layout pass, the height is made to follow the width. */
    public static void b(CustomizableMediaView view) {
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width <= 0 || params == null) {
            return;
        }
        int height = Math.round(width / view.aspectRatio);
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
