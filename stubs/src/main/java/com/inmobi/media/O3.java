// Stand-in for InMobi SDK internals: the close button of an ad; a click runs the close action.
package com.inmobi.media;

import android.view.View;

public class O3 {
    private final Runnable closeAction;

    public O3(Runnable closeAction) {
        this.closeAction = closeAction;
    }

    public static void a(O3 button, View view) {
        button.closeAction.run();
    }
}
