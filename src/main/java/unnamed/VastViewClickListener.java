/*
 * Handles a click on a VAST player control by calling methods on the host's VastView. The action
 * chosen at construction decides whether one call runs or two.
 */
package unnamed;

import android.view.View;

import io.bidmachine.iab.vast.activity.VastView;

public final class VastViewClickListener implements View.OnClickListener {
    public final int action;
    public final VastHost controller;

    public VastViewClickListener(VastHost vastHost, int action) {
        this.action = action;
        this.controller = vastHost;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VastHost vastHost = this.controller;
        // Action 0 makes a second call, r, after the shared call to w; every other action makes
        // only the call to w.
        switch (i) {
            case 0:
                VastView vastView = vastHost.vastView;
                vastView.w();
                vastHost.vastView.r();
                break;
            default:
                VastView vastView2 = vastHost.vastView;
                vastView2.w();
                break;
        }
    }
}
