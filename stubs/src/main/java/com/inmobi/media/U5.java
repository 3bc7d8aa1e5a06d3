// Stand-in for InMobi SDK internals: follows touches on an ad view to tell a user's tap from a
// scroll; it never consumes them, so the view still gets every touch.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class U5 {
    private boolean pressed;
    private boolean moved;
    private boolean userInteracted;

    public static boolean a(U5 tracker, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tracker.pressed = true;
            tracker.moved = false;
        }
        return false;
    }

    public static boolean b(U5 tracker, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            tracker.moved = true;
        }
        return false;
    }

    public static boolean c(U5 tracker, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && tracker.pressed && !tracker.moved) {
            tracker.userInteracted = true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            tracker.pressed = false;
        }
        return false;
    }

    public static boolean d(U5 tracker, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            tracker.pressed = false;
            tracker.moved = false;
        }
        return false;
    }

    static void reset(U5 tracker) {
        tracker.pressed = false;
        tracker.moved = false;
        tracker.userInteracted = false;
    }
}
