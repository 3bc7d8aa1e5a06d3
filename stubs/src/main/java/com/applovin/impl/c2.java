// Stand-in for AppLovin internals: the overlay of a full-screen ad; a touch on it counts as a click.
package com.applovin.impl;

import android.view.MotionEvent;
import android.view.View;

public class c2 {
    public static boolean G(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
