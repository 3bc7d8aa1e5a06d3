// Stand-in for BidMachine: the full-screen player of a native ad's video, a plain Activity; no video ever plays.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {

    // Read by callers only to have the class loaded first.
    public static int e;

    // Playback position in milliseconds.
    public int b;

    // The close control: the player ends.
    public void a() {
        finish();
    }
}
