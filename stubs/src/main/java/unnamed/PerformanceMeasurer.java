// Stand-in for the ad SDK's internal performance measurer: runs a named step and times it.
package unnamed;

import java.util.function.Supplier;

public interface PerformanceMeasurer {
    <T> T measure(String name, Supplier<T> block);
}
