// Stand-in for InMobi SDK internals: device values the SDK reads once.
package com.inmobi.media;

import android.content.Context;
import android.util.DisplayMetrics;

public class D1 {
    private float density;
    private int widthPixels;
    private int heightPixels;

    public static void a(Context context, D1 values) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        values.density = metrics.density;
        values.widthPixels = metrics.widthPixels;
        values.heightPixels = metrics.heightPixels;
    }
}
