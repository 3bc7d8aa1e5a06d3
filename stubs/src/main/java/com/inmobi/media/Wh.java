// Stand-in for InMobi SDK internals: a touch on an ad's overlay counts as a click.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class Wh {
    public static boolean a(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
