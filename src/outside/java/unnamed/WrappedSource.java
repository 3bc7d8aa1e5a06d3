/*
 * Wraps one source observable in a value object.
 */
package unnamed;

public final class WrappedSource extends AbstractValue {
    public final SourceObservable source;

    public WrappedSource(SourceObservable sourceObservable) {
        this.source = sourceObservable;
    }
}
