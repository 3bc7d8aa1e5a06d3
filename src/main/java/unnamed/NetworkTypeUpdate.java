/*
 * Pairs a weakly held BandwidthListener with an Observer that the current network type is read
 * from.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * A change of the network type to hand to a bandwidth listener (TaskRunnable5 type 1); the
 * listener is held weakly, so a player that has gone is not kept for it.
 */
public final class NetworkTypeUpdate {
    /**
     * get() returns null once the listener has been collected, so a reader must check before use.
     */
    public final WeakReference<BandwidthListener> listenerRef;
    public final Observer observer;

    public NetworkTypeUpdate(BandwidthListener listener, Observer observer) {
        this.listenerRef = new WeakReference<>(listener);
        this.observer = observer;
    }

    /** Knows the current network type (0 unknown, 1 none, 2 wifi, ...). */
    public interface Observer {
        int getNetworkType();
    }
}
