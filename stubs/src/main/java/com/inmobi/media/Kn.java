// Stand-in for InMobi SDK internals: whether enough of a view is on screen to count as seen.
package com.inmobi.media;

import android.view.View;

public class Kn {
    public static Object a(View view, Jn threshold) {
        return (Integer) Ro.a(view, new Qo()) >= threshold.minVisiblePercent;
    }
}
