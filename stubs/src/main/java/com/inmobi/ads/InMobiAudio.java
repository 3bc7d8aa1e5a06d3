// Stand-in for InMobi SDK: the audio ad view; no audio ad ever fills, so it stays collapsed.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class InMobiAudio extends FrameLayout {

    public InMobiAudio(Context context) {
        super(context);
    }

    /** Refreshes the view after a load: with no ad it takes no room. */
    public static void a(InMobiAudio audio) {
        audio.setVisibility(View.GONE);
    }
}
