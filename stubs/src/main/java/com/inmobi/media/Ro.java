// Stand-in for InMobi SDK internals: the share of a view's area that is on screen, in percent.
package com.inmobi.media;

import android.graphics.Rect;
import android.view.View;

public class Ro {
    public static Object a(View view, Qo check) {
        long area = (long) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return (int) (100L * visible.width() * visible.height() / area);
    }
}
