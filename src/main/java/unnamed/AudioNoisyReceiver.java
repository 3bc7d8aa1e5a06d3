/*
 * Broadcast receiver that reacts to the AUDIO_BECOMING_NOISY intent by posting itself to the given
 * handler. When it then runs there and the owner reports it is registered, it asks the holder's
 * player to update its play state with the arguments -1, 3 and false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final VastPlayerState owner;
    public final Handler handler;
    public final ChannelStateHolder holder;

    public AudioNoisyReceiver(VastPlayerState owner, Handler handler, ChannelStateHolder holder) {
        super();
        this.owner = owner;
        this.handler = handler;
        this.holder = holder;
    }

    // Hands the noisy-audio broadcast over to the handler's thread.
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the constant means a null action is ignored rather than throwing.
        if("android.media.AUDIO_BECOMING_NOISY".equals(action)) {
            this.handler.post(this);
        }

    }

    @Override
    public final void run() {
        // The check runs on the handler thread, so a broadcast that is still queued after the
        // owner stops being registered has no effect.
        if(this.owner.getRegistered()) {
            ServiceSession player = this.holder.player;
            player.updatePlayState(-1, 3, false);
        }

    }
}
