/*
 * A single volatile result slot, so a result written on one thread is visible to readers on
 * others.
 */
package unnamed;

/**
 * The outcome of an ad phase, once it has one: what a coroutine waiting on the phase returns.
 */
public final class AdPhaseState {
    public volatile Object result;
}
