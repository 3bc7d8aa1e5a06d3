// Stand-in for BidMachine (IAB): the frame with a close button around a shown ad, a plain FrameLayout.
package io.bidmachine.iab.view;

import android.content.Context;
import android.widget.FrameLayout;

public class CloseableLayout extends FrameLayout {

    public CloseableLayout(Context context) {
        super(context);
    }
}
