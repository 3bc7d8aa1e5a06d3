/*
 * Enumerates three fixed constants, compared by identity and ordered by declaration.
 */
package unnamed;

public enum MonitoringTarget {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
