/*
 * Watches an AudioTrack for routing changes and passes each new routed device to deviceListener.
 * The constructor registers a RoutingListener with a Handler on the calling thread's Looper, so
 * callbacks arrive on that thread. release removes the listener and clears routingListener, after
 * which a late change is ignored. A second release throws NullPointerException from
 * requireNonNull.
 */
package unnamed;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioRoutingMonitor {
    public final AudioTrack audioTrack;
    public final RoutedDeviceListener deviceListener;
    public RoutingListener routingListener;

    public AudioRoutingMonitor(AudioTrack audioTrack, RoutedDeviceListener deviceListener) {
        this.audioTrack = audioTrack;
        this.deviceListener = deviceListener;
        this.routingListener = new RoutingListener(this, 1);
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener(this.routingListener, handler);
    }

    public static void onRoutingChanged(AudioRoutingMonitor audioRoutingMonitor, AudioRouting audioRouting) {
        audioRoutingMonitor.handleRoutingChanged(audioRouting);
    }

    private void handleRoutingChanged(AudioRouting audioRouting) {
        // A change that reports no routed device is not forwarded.
        if (this.routingListener != null && audioRouting.getRoutedDevice() != null) {
            this.deviceListener.onRoutedDeviceChanged(audioRouting.getRoutedDevice());
        }
    }

    public void release() {
        RoutingListener listener = this.routingListener;
        Objects.requireNonNull(listener);
        this.audioTrack.removeOnRoutingChangedListener(listener);
        this.routingListener = null;
    }
}
