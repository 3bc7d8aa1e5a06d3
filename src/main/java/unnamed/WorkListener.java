/*
 * A callback the worker calls once for each queued item.
 */
package unnamed;

/**
 * Takes the items of a named worker (TableManager kind 4) one at a time, on the worker's thread,
 * in the order they were queued.
 */
public interface WorkListener {
    void onWorkItem(Object item);
}
