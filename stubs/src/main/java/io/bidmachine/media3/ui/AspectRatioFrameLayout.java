// Stand-in for BidMachine's media player UI (a renamed media3): a FrameLayout that can keep its content's aspect ratio.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    // Read by callers only to have the class loaded first.
    public static int e;

    /**
     * Keeps no aspect ratio here: unlike media3, there is no onMeasure override.
     */
    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
