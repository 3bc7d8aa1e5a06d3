/*
 * Callback for each item with three outcomes: a text message, a thrown exception, or an EventError
 * failure.
 */
package unnamed;

/**
 * Told what happens to one item of a list being worked through: a message about it, an exception
 * it raised, or the error it failed with.
 */
public interface ItemListener {
    void onItemMessage(Object item, String message);

    void onItemException(Object item, Throwable e);

    void onItemFailed(Object item, EventError error);
}
