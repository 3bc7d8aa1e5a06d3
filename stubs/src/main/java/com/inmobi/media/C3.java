// Stand-in for InMobi SDK internals: lays out the asset views of a native ad and counts clicks on them.
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;

public class C3 {
    private int clicks;

    public static void a(C3 binder, View view) {
        binder.clicks++;
    }

    public static void a(C3 binder, ViewGroup parent, Mo asset) {
        if (asset.view.getParent() == null) {
            parent.addView(asset.view);
        }
    }
}
