/*
 * Focus-change listener whose type picks the receiver. Type 0 turns AudioManager focus codes into
 * state changes and player commands on an AudioFocusHandler; any other type passes the code to
 * Q1.a, with target cast to Q1.
 */
package unnamed;

import android.media.AudioManager;

import com.inmobi.media.Q1;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Object target;
    public final int type;

    public AudioFocusListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.type) {
            case 0:
                AudioFocusHandler handler = (AudioFocusHandler) this.target;
                // -2 and -3 are transient losses: -2 sends command 0 and then sets state 3, while
                // -3 only sets state 4.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        handler.setFocusState(4);
                    } else {
                        handler.dispatchPlayerCommand(0);
                        handler.setFocusState(3);
                    }
                } else if (focusChange == -1) {
                    // On a lasting loss (-1), command -1 goes out, focus is abandoned, and only
                    // then is state 1 set.
                    handler.dispatchPlayerCommand(-1);
                    handler.abandonFocus();
                    handler.setFocusState(1);
                } else if (focusChange != 1) {
                    StringConcatenator.logValue(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                } else {
                    // On a gain (1), state 2 is set before command 1 is sent, the reverse of the
                    // order used for losses.
                    handler.setFocusState(2);
                    handler.dispatchPlayerCommand(1);
                }
                return;
            default:
                Q1.a((Q1) this.target, focusChange);
                return;
        }
    }
}
