// Stand-in for InMobi SDK internals: the SDK's video view. No InMobi ad fills here, so no video
// plays in it; it only records the end of playback it is told of.
package com.inmobi.media;

import android.media.MediaPlayer;

public class wn {
    /** Set once the player reported that the video played to its end. */
    public boolean completed;

    /** The player finished the video. */
    public static void a(wn view, MediaPlayer player) {
        view.completed = true;
    }
}
