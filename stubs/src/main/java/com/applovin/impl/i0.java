// Stand-in for AppLovin internals: runs SDK work now or later on the main thread.
package com.applovin.impl;

import android.os.Handler;
import android.os.Looper;

public class i0 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void a(i0 runner, boolean immediately, Runnable runnable) {
        if (immediately) {
            runnable.run();
        } else {
            runner.handler.post(runnable);
        }
    }
}
