/*
 * Wraps a TransitionSource as a DivChangeTransition value.
 */
package unnamed;

public final class ReaderWrapper extends DivChangeTransition {
    public final TransitionSource source;

    public ReaderWrapper(TransitionSource transitionSource) {
        this.source = transitionSource;
    }
}
