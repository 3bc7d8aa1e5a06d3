/*
 * Has one value, the general error kind for these failures.
 */
package unnamed;

/**
 * Kind of a failure reported by the Ignite (preload service) integration.
 */
public enum IgniteErrorType {
    ONE_DT_GENERAL_ERROR
}
