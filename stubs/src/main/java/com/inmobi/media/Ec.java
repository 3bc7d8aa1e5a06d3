// Stand-in for InMobi SDK internals: the touch filter of an ad's web view, which must not scroll.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class Ec {
    public static boolean a(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
