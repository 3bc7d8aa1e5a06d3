// Stand-in for the ad rendering SDK's internal ad phase (one stage of a multi-stage ad): no phase ever loads here, since no ad fills.
package unnamed;

/**
 * One phase of an ad. Its state says whether the phase has loaded; destroy drops it for good.
 */
public class AdPhase {
    /** Whether the phase has loaded; a destroyed phase never is. */
    public static final class State {
        public volatile boolean loaded;
        public volatile boolean destroyed;

        public boolean isLoaded() {
            return loaded && !destroyed;
        }
    }

    public final String name;
    public final State state = new State();

    public AdPhase(String name) {
        this.name = name;
    }

    public void destroy() {
        state.destroyed = true;
    }

    @Override
    public String toString() {
        return "AdPhase(" + name + ")";
    }
}
