// Stand-in for BidMachine (IAB): the frame with a close button around a shown ad, a plain FrameLayout.
package io.bidmachine.iab.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {

    /** Told when the close button is clicked; null when nobody listens. */
    public unnamed.CloseClickListener f;

    public CloseableLayout(Context context) {
        super(context);
    }
}
