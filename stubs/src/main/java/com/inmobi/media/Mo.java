// Stand-in for InMobi SDK internals: one asset view of a native ad.
package com.inmobi.media;

import android.view.View;

public class Mo {
    public final View view;

    public Mo(View view) {
        this.view = view;
    }
}
