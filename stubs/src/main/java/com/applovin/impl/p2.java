// Stand-in for AppLovin internals: presents a full-screen ad in its activity. The stand-in has no ad
// to present, so the activity is closed once it is attached.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class p2 {
    private Activity activity;
    private ViewGroup container;
    private AppLovinFullscreenAdViewObserver observer;
    private int secondsLeft;

    /** A tick of the close-button countdown. */
    public static void c(p2 presenter, int secondsLeft) {
        presenter.secondsLeft = secondsLeft;
    }

    public static void d(p2 presenter, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        presenter.activity = activity;
        presenter.observer = observer;
        presenter.container = container;
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
