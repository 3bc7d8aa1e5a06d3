/*
 * A plain holder with public fields; only cancellationFuture is fixed at construction.
 */
package unnamed;

/**
 * The completing side of a CompleterHolder's future. tag describes the work while it is pending;
 * a successful cancel clears tag and future and completes cancellationFuture.
 */
public final class Completer {
    public Object tag;
    public CompleterHolder future;
    public final SettableResultFuture cancellationFuture = new SettableResultFuture();
}
