/*
 * A single abstract method, so a lambda can serve; the one argument both signals success and
 * carries the failure.
 */
package unnamed;

/**
 * Told once a queued send has been handed on: null on success, else the failure.
 */
public interface TransportScheduleCallback {
    void onComplete(Exception exception);
}
