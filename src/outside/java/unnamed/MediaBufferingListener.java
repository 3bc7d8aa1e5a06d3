/*
 * Passes each MediaPlayer buffering update, with the player and percent, to com.inmobi.media.dn.a
 * along with the callback given at construction.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public final com.inmobi.media.t9 callback;

    public MediaBufferingListener(com.inmobi.media.u9 callback) {
        this.callback = callback;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        com.inmobi.media.dn.a(callback, mp, percent);
    }
}
