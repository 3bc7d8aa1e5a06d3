/*
 * Schedules work for a CacheKeyHolder and returns the ScheduledFuture for it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(CacheKeyHolder cacheKey);
}
