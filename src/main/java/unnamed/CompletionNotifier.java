/*
 * Single-method interface, so a lambda can serve as the notifier.
 */
package unnamed;

/**
 * Told that a load ended; data is what it was for, or null when there is nothing to pass on.
 */
public interface CompletionNotifier {
    void notifyCompleted(ListHolder data);
}
