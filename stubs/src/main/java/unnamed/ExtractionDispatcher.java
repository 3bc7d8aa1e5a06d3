// Stand-in for the ad SDK's internal extraction dispatcher: runs a background-extraction step and measures how long it took (kept locally, sent nowhere).
package unnamed;

import java.util.function.Supplier;

public final class ExtractionDispatcher implements PerformanceMeasurer {
    /** Name and duration in milliseconds of the last measured step. */
    public String lastName;
    public long lastMillis;

    @Override
    public <T> T measure(String name, Supplier<T> block) {
        long start = System.nanoTime();
        try {
            return block.get();
        } finally {
            lastName = name;
            lastMillis = (System.nanoTime() - start) / 1_000_000L;
        }
    }
}
