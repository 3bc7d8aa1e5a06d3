// Stand-in for the media player's internals: the audio focus listener the player registers with
// the platform; holder is the object that handles the focus changes.
package unnamed;

public final class AudioFocusListenerHolder {
    /** An AudioFocusController, or a platform OnAudioFocusChangeListener to hand the change to. */
    public final Object holder;

    public AudioFocusListenerHolder(Object holder) {
        this.holder = holder;
    }
}
