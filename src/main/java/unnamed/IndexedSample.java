/*
 * Pairs a sample's arrival index with its value in two mutable fields.
 */
package unnamed;

/**
 * A sample of a sliding window: its arrival index and its value. WeightedMedian keeps its samples
 * sorted by either.
 */
public class IndexedSample {
    public int index;
    public float value;
}
