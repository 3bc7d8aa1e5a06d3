/*
 * One-method callback; connect receives the listener that a round of events reached and the
 * FlagSet of the flags it received.
 */
package unnamed;

/**
 * Told, once a round of events has reached a listener, which event flags it received.
 */
public interface IterationFinishedCallback {
    void connect(Object listener, FlagSet flags);
}
