/*
 * Starts playback once a MediaPlayer finishes preparing: it first seeks the player to the 1 ms
 * position and then hands control to the shared PlaybackController.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedPlayerListener implements MediaPlayer.OnPreparedListener {
    public final PlaybackController playbackController;

    public PreparedPlayerListener(PlaybackController controller) {
        this.playbackController = controller;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer player) {
        player.seekTo(1);
        this.playbackController.start();
    }
}
