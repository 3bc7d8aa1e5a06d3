// Stand-in for BidMachine's renderer: hands an ad view's events on to the app's listener on the main
// thread, keeping the view's state so each event is told only when it changes that state.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdViewCallbackBridge {
    public final Object ad;
    public final AdViewEventListener<Object> listener;
    public final State state = new State();
    public final Tracker tracker = new Tracker();

    public AdViewCallbackBridge(Object ad, AdViewEventListener<Object> listener) {
        this.ad = ad;
        this.listener = listener;
    }

    /** What has happened to the ad so far; the mark methods return true only on a change. */
    public static final class State {
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
        public final AtomicBoolean clicked = new AtomicBoolean(false);
        public final AtomicBoolean expired = new AtomicBoolean(false);
        public final AtomicBoolean finished = new AtomicBoolean(false);
        private final AtomicBoolean shown = new AtomicBoolean(false);
        private final AtomicBoolean visible = new AtomicBoolean(false);
        private final AtomicBoolean loadEnded = new AtomicBoolean(false);
        public volatile boolean loaded;
        public final List<AdLifecycleEvent> events = new ArrayList<>();

        /** The ad shows once only. */
        public boolean markShown() {
            return shown.compareAndSet(false, true);
        }

        public boolean markVisible(boolean nowVisible) {
            return visible.compareAndSet(!nowVisible, nowVisible);
        }

        /** Loading ends once, as loaded or failed. */
        public boolean markLoaded(boolean success) {
            if (!loadEnded.compareAndSet(false, true)) {
                return false;
            }
            loaded = success;
            return true;
        }

        public synchronized void record(AdLifecycleEvent event) {
            events.add(event);
        }
    }

    /** Measures how long the ad is on screen; stopped when the ad finishes. */
    public static final class Tracker {
        public volatile boolean running = true;

        public void stop() {
            running = false;
        }
    }
}
