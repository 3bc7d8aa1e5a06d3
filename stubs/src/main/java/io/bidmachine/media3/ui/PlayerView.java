// Stand-in for BidMachine's media player UI (a renamed media3): the view a player renders into, a plain FrameLayout.
package io.bidmachine.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PlayerView extends FrameLayout {

    // Read by callers only to have the class loaded first.
    public static int H;

    // Shows still images of the media.
    public final ImageView p;
    // The attached player, the app's own class.
    public Object player;
    public boolean useController = true;

    public PlayerView(Context context) {
        super(context);
        this.p = new ImageView(context);
        addView(p, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only stores player; media3 also attaches its video surface and listeners.
     */
    public void setPlayer(Object player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
