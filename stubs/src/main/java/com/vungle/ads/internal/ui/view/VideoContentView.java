// Stand-in for Vungle (Liftoff Monetize): the frame around the ad's video, a plain FrameLayout.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VideoContentView extends FrameLayout {

    public VideoContentView(Context context) {
        super(context);
    }

    // The video was laid out at width x height: the frame takes that size.
    public static void b(VideoContentView view, float width, float height) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(width), Math.round(height));
        params.gravity = android.view.Gravity.CENTER;
        if (view.getChildCount() > 0) {
            view.getChildAt(0).setLayoutParams(params);
        }
    }
}
