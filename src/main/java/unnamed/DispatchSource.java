/*
 * Holds one final owner reference, set at construction and never replaced.
 */
package unnamed;

/**
 * The dispatcher side of a media source event: what it passes on to each listener as the event's
 * owner.
 */
public final class DispatchSource {
    public final Object owner;

    public DispatchSource(Object owner) {
        this.owner = owner;
    }
}
