// Stand-in for AppLovin SDK: the activity full-screen ads are shown in. The stand-in never has an
// ad to show, so the activity closes itself.
package com.applovin.adview;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.impl.p2;

public class AppLovinFullscreenActivity extends Activity {
    private p2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            d(this);
        }
    }

    /** Dismisses the ad. */
    public static void d(AppLovinFullscreenActivity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Dismisses the ad after the given delay. */
    public static void e(AppLovinFullscreenActivity activity, Long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> d(activity), delayMillis != null ? delayMillis : 0L);
    }

    /** Attaches the presenter of the ad to this activity. */
    public static void f(AppLovinFullscreenActivity activity, p2 presenter) {
        activity.presenter = presenter;
        ViewGroup content = activity.findViewById(android.R.id.content);
        p2.d(presenter, activity, new AppLovinFullscreenAdViewObserver(presenter), content);
    }
}
