// Stand-in for AppLovin internals: handles a click on an ad and reports what it produced to a
// result callback.
package com.applovin.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;

public class g1 {
    private static final String TAG = "AdClickHandler";

    public static void a(g1 handler, List items, ResultCallback callback) {
        try {
            callback.notifyListUpdated(new Bundle(), new ArrayList(items));
        } catch (RemoteException e) {
            Log.w(TAG, "Result callback is gone", e);
        }
    }

    public static void b(g1 handler, h1 result, ResultCallback callback) {
        try {
            callback.notifyMessage(new Bundle(), result.message);
        } catch (RemoteException e) {
            Log.w(TAG, "Result callback is gone", e);
        }
    }

    /** A click on a native ad opens its landing page. */
    public static void c(g1 handler, AppLovinNativeAdImpl ad, Activity activity, Uri uri) {
        open(activity, uri);
    }

    /** A click on a banner opens its landing page. */
    public static void d(g1 handler, a adView, Activity activity, Uri uri) {
        open(activity, uri);
    }

    private static void open(Activity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity can open " + uri, e);
        }
    }
}
