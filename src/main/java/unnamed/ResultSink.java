/*
 * Receives a signed long amount through its single seekBy call.
 */
package unnamed;

/**
 * Told an amount to move on by, e.g. the chips a finished coin animation added to a balance.
 */
public interface ResultSink {
    void seekBy(long offset);
}
