/*
 * Single-method interface through which SuspendBlock instances are handed to their owner.
 */
package unnamed;

/**
 * Takes the coroutine blocks made for it (it is their owner) and runs them where it wants.
 */
public interface UriHandler {
    void process(SuspendBlock block);
}
