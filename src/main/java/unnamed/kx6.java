package unnamed;

/**
 * The event transport's runtime, known here only by its name: the scheduler (ExecutorBundle) logs
 * under it, so its warnings read as the transport's own.
 */
public final class kx6 {
    private kx6() {
    }
}
