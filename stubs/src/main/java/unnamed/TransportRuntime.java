// Stand-in for the analytics event-transport library's runtime: it hands out the uploader that flushes a transport's pending events, and the uploader sends nothing here.
package unnamed;

/**
 * The transport runtime of the SDK loggers (one per process). The crash-report queue asks its
 * scheduler to flush the events of a transport context at once; analytics send nothing in this
 * build, so there is never anything to flush.
 */
public final class TransportRuntime {

    /** Flushes the stored events of a transport context; sends nothing here. */
    public static final class Scheduler {
        /**
         * Asks for the upload of the events stored under the context (a Config) on the given
         * attempt. No event is stored or sent by this build, so there is nothing to upload.
         */
        public void enqueue(Object context, int attempt) {
            // Analytics send nothing: no event was stored, so the flush has no work.
        }
    }

    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Scheduler scheduler = new Scheduler();

    private TransportRuntime() {
    }

    public static TransportRuntime instance() {
        return INSTANCE;
    }
}
