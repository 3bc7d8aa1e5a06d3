/*
 * Has one value, for when the Ignite service cannot be reached.
 */
package unnamed;

/**
 * Cause of an Ignite integration failure.
 */
public enum IgniteErrorReason {
    IGNITE_SERVICE_UNAVAILABLE
}
