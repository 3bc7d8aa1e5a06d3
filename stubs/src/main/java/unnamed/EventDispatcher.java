// Stand-in for the media player's internal analytics collector: no analytics is sent in this build; it only keeps the metrics listeners registered with it.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's analytics side. handler is the thread its events would be posted on; metricsSink
 * holds the media metrics listeners (DispatchRunnable.Flagged kind 1 registers one).
 */
public final class EventDispatcher {
    /** The listeners of the player's playback metrics. */
    public static final class MetricsSink {
        public final List<Object> listeners = new CopyOnWriteArrayList<>();

        public void register(Object listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public final HandlerWrapper handler;
    public final MetricsSink metricsSink = new MetricsSink();

    public EventDispatcher(HandlerWrapper handler) {
        this.handler = handler;
    }
}
