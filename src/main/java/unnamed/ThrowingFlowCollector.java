/*
 * Collector that fails on every emission by rethrowing the Throwable it was built with.
 */
package unnamed;

public final class ThrowingFlowCollector implements StateSource {
    public final Throwable throwable;

    public ThrowingFlowCollector(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(
            Object value,
            Continuation continuation) {
        // sneakyThrow never returns normally; the throw keyword here only satisfies Java's flow
        // analysis.
        throw sneakyThrow(throwable);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
