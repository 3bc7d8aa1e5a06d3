/*
 * A single call, dispose, releases whatever the handle was registered for.
 */
package unnamed;

/**
 * A handle of something registered with a coroutine job or dispatcher (a timeout, a
 * cancellation handler): dispose takes it back, and a disposed handle does nothing more.
 */
public interface RegistrationHandle {
    void dispose();
}
