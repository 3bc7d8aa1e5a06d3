// Stand-in for the media player's internals: the audio focus manager of a player. It records the
// focus state, tells the player to pause or resume, and gives the platform focus back.
package unnamed;

import android.media.AudioManager;

public class AudioFocusController {
    /** The player whose play-when-ready the focus changes drive. */
    public interface Player {
        boolean getPlayWhenReady();

        void updatePlayWhenReady(int command, int reason, boolean playWhenReady);
    }

    /** What the controller drives; null once the player is released. */
    public static final class PlayerControl {
        public final Player player;

        public PlayerControl(Player player) {
            this.player = player;
        }
    }

    public final AudioManager audioManager;
    public final AudioManager.OnAudioFocusChangeListener focusListener;
    public PlayerControl playerControl;
    /** 1 no focus, 2 focus held, 3 lost for a while, 4 lost for a while, playing quieter. */
    public int focusState = 1;

    public AudioFocusController(AudioManager audioManager, AudioManager.OnAudioFocusChangeListener focusListener,
            PlayerControl playerControl) {
        this.audioManager = audioManager;
        this.focusListener = focusListener;
        this.playerControl = playerControl;
    }

    public void setFocusState(int state) {
        focusState = state;
    }

    /** Gives the platform focus back; with none held nothing is asked. */
    public void abandonFocus() {
        if (focusState == 1 || audioManager == null) {
            return;
        }
        audioManager.abandonAudioFocus(focusListener);
    }
}
