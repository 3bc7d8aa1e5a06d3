/*
 * Base of cache index events; subclasses supply a name, which also serves as their text form.
 */
package unnamed;

/**
 * Something that happened to the media cache index; the index's event log records it and its
 * access state follows it.
 */
public abstract class CacheEvent {
    /** Short name of the event for the log. */
    public abstract String name();

    @Override
    public String toString() {
        return name();
    }
}
