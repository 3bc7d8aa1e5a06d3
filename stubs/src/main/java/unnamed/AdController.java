// Stand-in for the ad rendering SDK's internal ad controller: it keeps an ad's phases and load state, and its phases never load here, since no ad fills.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controller of one ad: the phases it loads, its load state and the listener it reports to
 * (VastPresenter reports each phase's answer, AdControllerTask a failed show).
 */
public class AdController {
    /** Told how the ad as a whole loaded or showed; adViewRef holds the ad's view weakly. */
    public abstract static class Listener {
        public Object adViewRef;

        public abstract void onAdLoaded(AdController controller);

        public abstract void onAdLoadFailed(AdController controller, AdLoadError error);

        public abstract void onAdShowFailed(AdController controller, AdLoadError error);
    }

    /** The load answers once: complete is true only for the first caller. */
    public static final class LoadState {
        public final AtomicBoolean completed = new AtomicBoolean(false);
        public final AtomicBoolean shown = new AtomicBoolean(false);
        public final AtomicBoolean expired = new AtomicBoolean(false);
        public volatile boolean success;
        public volatile AdStatus status;

        public boolean complete(boolean success) {
            if (!completed.compareAndSet(false, true)) {
                return false;
            }
            this.success = success;
            return true;
        }

        public boolean isCompleted() {
            return completed.get();
        }

        public void setStatus(AdStatus status) {
            this.status = status;
        }
    }

    /** How a loaded ad is kept until shown. */
    public static final class Config {
        public final String cacheType;

        public Config(String cacheType) {
            this.cacheType = cacheType;
        }
    }

    public final String logTag;
    public final Config config;
    public final Listener listener;
    public final ConcurrentLinkedQueue<AdPhase> phases = new ConcurrentLinkedQueue<>();
    public final LoadState loadState = new LoadState();
    public volatile boolean loading = true;
    public volatile boolean released;

    public AdController(String logTag, Config config, Listener listener) {
        this.logTag = logTag;
        this.config = config;
        this.listener = listener;
    }

    /** Every phase has answered: the controller stops loading. */
    public void finishLoading() {
        loading = false;
    }

    public void removePhase(AdPhase phase) {
        phases.remove(phase);
    }

    /** Destroys every phase that is left; the controller is not used again. */
    public void release() {
        released = true;
        loading = false;
        for (AdPhase phase; (phase = phases.poll()) != null; ) {
            phase.destroy();
        }
    }
}
