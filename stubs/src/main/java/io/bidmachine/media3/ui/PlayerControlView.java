// Stand-in for BidMachine's media player UI (a renamed media3): the player's controls, a plain FrameLayout.
// The app's own control code drives it through the public fields.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerControlView extends FrameLayout {

    // Visibility listeners, as the app registers them.
    @SuppressWarnings("rawtypes")
    public final CopyOnWriteArrayList e = new CopyOnWriteArrayList();
    // The settings popup and the rows it lists: 0 playback speed, 1 tracks.
    public final PopupWindow l;
    public final SettingsRows g = new SettingsRows(2);
    // The settings button the popup is anchored to.
    public View A;
    // The app's settings adapters: h for playback speed, j for tracks.
    public Object h;
    public Object j;
    // The attached player, the app's own class.
    public Object k0;
    // Whether the player is shown full screen.
    public boolean l0;
    // Milliseconds before the controls hide themselves.
    public int r0 = 5000;

    /**
     * Inflates no layout and adds no buttons, unlike media3's control view.
     */
    public PlayerControlView(Context context) {
        super(context);
        this.l = new PopupWindow(context);
    }

    // Sets full-screen mode.
    public void j(boolean fullScreen) {
        l0 = fullScreen;
    }

    // Shows the settings popup of adapter below the anchor.
    public void c(Object adapter, View anchor) {
        // adapter is ignored here, so the popup shows nothing; media3 puts the adapter in the
        // popup's list before showing it.
        if (anchor != null && anchor.getWindowToken() != null) {
            l.dismiss();
            l.showAsDropDown(anchor);
        }
    }

    // Refreshes the controls.
    public void n() {
        invalidate();
        requestLayout();
    }

    // The texts of the settings rows; the sub text shows each row's current choice.
    public static final class SettingsRows {

        public final String[] subTexts;

        public SettingsRows(int count) {
            this.subTexts = new String[count];
        }
    }
}
