// Stand-in for BidMachine (IAB MRAID): the full view of an MRAID ad with its close control, a plain FrameLayout.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MraidView extends FrameLayout {

    public final MraidAdView j;
    // The container an expanded creative is shown in.
    public ViewGroup k;
    // The orientation to restore when an expanded creative closes.
    public Integer I;
    // Whether the ad can be closed with the close control once its countdown ends.
    public boolean w;
    // Seconds the close control counts down.
    public float t;
    public volatile boolean closeControlShown;
    // The close control's countdown display, or null while none is shown.
    public unnamed.ProgressIndicator G;
    // The listener told when the view closes, or null.
    public MraidViewListener o;
    // The presenter the view reports its errors to, or null.
    public unnamed.MraidAdPresenter p;

    public MraidView(Context context) {
        super(context);
        this.j = new MraidAdView(context);
        addView(j);
    }

    // The activity the view is shown in, or null.
    public Activity n() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // The close countdown ended: the close control is offered.
    public void k() {
        closeControlShown = true;
    }

    // The ad is released: its content goes and the view leaves its parent.
    public void i() {
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
