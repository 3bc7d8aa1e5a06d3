// Stand-in for the media player's internals: the playback engine as its tasks see it, with the
// analytics dispatcher (which sends nothing here) and the holders of its renderers.
package unnamed;

public class PlaybackEngine {
    /** The analytics side of the engine: events go to its listeners, none of which sends anything. */
    public static final class EventDispatcher extends AnalyticsEventCollector {
        public long createEventTime() {
            return currentEventTime();
        }
    }

    /** One renderer slot of the engine. */
    public static final class RendererHolder {
        public final BaseRenderer renderer;

        public RendererHolder(BaseRenderer renderer) {
            this.renderer = renderer;
        }
    }

    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final RendererHolder[] rendererHolders;

    public PlaybackEngine(RendererHolder[] rendererHolders) {
        this.rendererHolders = rendererHolders;
    }
}
