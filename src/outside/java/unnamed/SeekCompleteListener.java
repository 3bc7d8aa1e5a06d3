/*
 * After a MediaPlayer seek finishes, reads the owning session's position and writes it back; if
 * reading throws, setPosition receives null instead.
 */
package unnamed;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final MediaSession owner;

    public SeekCompleteListener(MediaSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        Long position = null;

        try {
            position = this.owner.getPosition();
        } catch (Exception e) {
        }

        this.owner.setPosition(position);
    }
}
