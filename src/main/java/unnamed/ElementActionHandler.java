// Stand-in for the ad SDK's internal ads element (the controller of one ad placement's phases, forms and elements): no ad ever fills here, so its loads end in the failure path.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owner of an ad placement. CallbackHolder (kind 9, through AdFormAdapter) logs under its tag and
 * drops a form from loadingForms once the form has answered; BackgroundTaskLambda kind 5 picks
 * the supported ads of the current phase, and none is supported here, so the load fails with
 * "No supported ads found"; MultiTaskSuspendLambda looks its elements up by id.
 */
public class ElementActionHandler {
    /** Told how the placement's ads loaded. */
    public interface Listener {
        void onAdsLoaded(ElementActionHandler handler);

        /**
         * Called from fail at most once per handler, because LoadStatus.finish returns true only
         * on its first call.
         */
        void onAdsFailed(ElementActionHandler handler, ErrorInfo error);
    }

    /** Told when every form of the placement has loaded. */
    public interface Callback {
        void onAllLoaded(ElementActionHandler handler);
    }

    /** One slot of a phase's content, named by id. */
    public static final class SlotConfig {
        public final String id;

        public SlotConfig(String id) {
            this.id = id;
        }
    }

    /** What one phase offers: its ad parts, extra parts and slots. */
    public static final class PhaseContent {
        /**
         * The phase's candidates for filterSupported. They stay here after filtering, since
         * filtering copies the accepted parts into a new list.
         */
        public final List<Object> adParts = new ArrayList<>();
        public final List<Object> extraParts = new ArrayList<>();
        public final List<SlotConfig> slotConfigs = new ArrayList<>();
    }

    public static final class Phase {
        public final PhaseContent content = new PhaseContent();
    }

    /** Where the phase's load stands: active until it finishes, once, with success or not. */
    public static final class LoadStatus {
        /**
         * Guarded by the instance lock, as every method here is, so finish is atomic: of two
         * threads finishing at once, exactly one gets true.
         */
        private boolean finished;
        /**
         * Meaningful only once finished is true; until then it reads false.
         */
        private boolean success;

        public synchronized boolean isActive() {
            return !finished;
        }

        public synchronized boolean isFinished() {
            return finished;
        }

        /** True only for the call that finishes the load. */
        public synchronized boolean finish(boolean success) {
            // Later calls keep the first outcome, so a success reported after a failure is
            // ignored.
            if (finished) {
                return false;
            }
            finished = true;
            this.success = success;
            return true;
        }

        public synchronized boolean isSuccess() {
            return success;
        }
    }

    /** The forms that have answered for good (loaded, failed or expired). */
    public static final class FormTracker {
        /**
         * A synchronized set, so forms can be marked from several threads; a form marked twice is
         * stored once.
         */
        public final Set<AdForm> handled = Collections.synchronizedSet(new HashSet<>());

        public void markHandled(AdForm form) {
            handled.add(form);
        }
    }

    public final String tag;
    public final Listener listener;
    public final Callback callback;
    /** The forms asked to load that have not answered yet. */
    public final Set<AdForm> loadingForms = Collections.synchronizedSet(new HashSet<>());
    /** The forms whose elements are not set up yet. */
    public final Set<AdForm> pendingElements = Collections.synchronizedSet(new HashSet<>());
    public final AdController.LoadState loadState = new AdController.LoadState();
    public final LoadStatus status = new LoadStatus();
    /**
     * Copy-on-write lists suit many reads and few writes. Iteration sees a snapshot and never
     * throws ConcurrentModificationException.
     */
    public final List<Object> primaryAds = new CopyOnWriteArrayList<>();
    public final List<Object> extraAds = new CopyOnWriteArrayList<>();
    public final List<AdSlot> slotAds = new CopyOnWriteArrayList<>();
    /**
     * ConcurrentHashMap rejects null keys, so findAd and findElement throw NullPointerException on
     * a null id.
     */
    public final Map<String, Object> elements = new ConcurrentHashMap<>();
    public final Phase phase = new Phase();
    private final FormTracker formTracker = new FormTracker();
    /** What the placement answers its forms with once it has a result. */
    public volatile Object resultState;
    /**
     * Overwritten by both fail and reportError, so it holds only the latest error.
     */
    public volatile ErrorInfo lastError;

    public ElementActionHandler(String tag, Listener listener, Callback callback) {
        this.tag = tag;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Always returns the same Phase instance, created together with the handler.
     */
    public Phase currentPhase() {
        return phase;
    }

    public FormTracker formTracker() {
        return formTracker;
    }

    /** The parts the predicate accepts, in order. */
    public List<Object> filterSupported(Collection<?> parts, ElementLambda supported) {
        // Returns a new list, so the caller may change it without touching parts; empty parts give
        // an empty list.
        List<Object> result = new ArrayList<>();
        for (Object part : parts) {
            if (supported.invoke(part)) {
                result.add(part);
            }
        }
        return result;
    }

    /** The ad of the phase with the given id, or null. */
    public Object findAd(String id) {
        // findAd and findElement read the same map, so an id gives the same object from both.
        return elements.get(id);
    }

    public Object findElement(String id) {
        return elements.get(id);
    }

    /** The load failed: the status finishes unsuccessfully and the listener is told once. */
    public void fail(ErrorInfo error) {
        // lastError is set even when the load has already finished, although the listener is then
        // not told again.
        lastError = error;
        // listener may be null; the status still finishes unsuccessfully.
        if (status.finish(false) && listener != null) {
            listener.onAdsFailed(this, error);
        }
    }

    /**
     * Records and logs the error but leaves the load status unchanged, unlike fail.
     */
    public void reportError(ErrorInfo error) {
        lastError = error;
        AdLog.log(tag, "AdsElement - error - " + error, true);
    }

    /** Makes the element of a loaded form; no form carries ad content here, so none can be made. */
    public boolean setupElement(AdForm form, boolean replace) {
        // The form leaves pendingElements whatever the outcome, so a false return still clears its
        // pending entry.
        pendingElements.remove(form);
        return false;
    }

    /** Answers a form with the placement's result and marks it handled. */
    public void dispatchResult(AdForm form, Object result) {
        pendingElements.remove(form);
        formTracker.markHandled(form);
        // Overwritten on every call, so the last dispatched result wins.
        resultState = result;
    }

    public static void reportUnsupportedElement(ElementActionHandler handler, String action, String elementId, String expectedType) {
        // Example: action "show", element id "a1" and expected type "Banner" give the message
        // "show: element a1 is not a Banner".
        handler.reportError(new ErrorInfo(action + ": element " + elementId + " is not a " + expectedType));
    }

    public static void reportElementNotFound(ElementActionHandler handler, String action, String elementId) {
        handler.reportError(new ErrorInfo(action + ": element " + elementId + " not found"));
    }
}
