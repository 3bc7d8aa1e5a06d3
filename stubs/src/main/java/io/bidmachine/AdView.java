// Stand-in for BidMachine: a view that shows one ad, a plain FrameLayout. No ad ever loads, so a show
// leaves it empty.
package io.bidmachine;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements ViewAd {

    public AdListener<AdView> externalListener;
    // The creative of a loaded ad; it stays null in the stand-in.
    public View adContent;

    public AdView(Context context) {
        super(context);
    }

    public void performShow() {
        View content = adContent;
        if (content != null && content.getParent() == null) {
            removeAllViews();
            addView(content);
        }
    }
}
