/*
 * Reacts to the system broadcast that audio output is about to become noisy by posting a task to a
 * stored handler wrapper, so the response runs on that handler rather than inside the receiver
 * callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver
extends BroadcastReceiver {
      
    public final ConfigParams player;
    public final HandlerWrapper dispatcher;
    public final ChannelState pausePolicy;

    /**
     * Stores the three collaborators as given, with no null checks; the final fields cannot be
     * reassigned afterwards.
     */
    public NoisyAudioReceiver(ConfigParams configParams, HandlerWrapper messageQueue, ChannelState channelState) {
        this.player = configParams;
        this.dispatcher = messageQueue;
        this.pausePolicy = channelState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Ignores every action except AUDIO_BECOMING_NOISY and hands the work to the dispatcher
        // instead of running it here.
        if (!"android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) return;
        // The task is given this receiver along with the value 13.
        DispatchRunnable task = new DispatchRunnable(this, 13);
        this.dispatcher.post(task);
    }
}
