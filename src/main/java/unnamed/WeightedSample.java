package unnamed;

/**
 * A sample of WeightedMedian's window, with the weight it counts with.
 */
public final class WeightedSample extends IndexedSample {
    public int weight;
}
