/*
 * A single abstract method, so callers may pass a lambda.
 */
package unnamed;

import java.util.Set;

/**
 * Watches tables of a tracked database; told the ids of the tables that changed since the last
 * check.
 */
public interface TrackerObserver {

    void onTablesInvalidated(Set<Integer> tableIds);
}
