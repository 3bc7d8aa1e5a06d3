/*
 * Maps each message's what to one PlaceView call that clears or stops something. Delayed messages
 * posted here therefore act as timers, and an unknown what goes to Handler's default handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread timers of a player's place (kind 8): message 0 hides the last word said, 1 fades
 * the place's message out, 2 stops the smile's animation.
 */
public final class ImmediateWordMessageHandler extends Handler {

    public final PlaceView place;
    public final int kind;

    public ImmediateWordMessageHandler(PlaceView place, int kind) {
        // Binding to the main looper runs every message on the UI thread, even when the handler is
        // created on another thread.
        super(Looper.getMainLooper());
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                place.showLastWord(null);
                break;
            case 1:
                place.showMessage(null);
                break;
            case 2:
                place.stopSmile();
                break;
            default:
                super.handleMessage(message);
                break;
        }
    }
}
