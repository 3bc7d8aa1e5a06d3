/*
 * A one-method callback given a listener and the flags collected for it.
 */
package unnamed;

/**
 * Told, once a round of media events has reached a listener, which event flags it received.
 */
public interface ScrollViewC {
    void connectAudio(Object listener, MediaFlagSet flags);
}
