/*
 * Keeps a window of weighted float samples whose total weight is capped at maxWeight, and reports
 * their weighted median. All samples sit in one list that is sorted only when needed: addSample
 * sorts with BY_INDEX before trimming from the front, and getMedian sorts with BY_VALUE before
 * accumulating weight. idx records which order is current, so a sort happens only when the code
 * switches between the two. Up to five discarded sample objects are recycled through pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedMedian {
    public static final SwitchComparator BY_INDEX = new SwitchComparator(7);
    public static final SwitchComparator BY_VALUE = new SwitchComparator(9);
    /**
     * -1 means no order yet; it becomes 1 after a BY_INDEX sort and 0 after a BY_VALUE sort.
     */
    public int idx = -1;
    public final int maxWeight;
    public int nextIndex;
    /**
     * Recycled samples. poolSize counts the live entries, and a sample dropped while the pool is
     * full is not kept.
     */
    public final WeightedSample[] pool = new WeightedSample[5];
    public int poolSize = 0;
    public final ArrayList samples = new ArrayList();
    public int totalWeight;

    public WeightedMedian(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public final void addSample(int weight, float value) {
        int order = this.idx;
        ArrayList arrayList = this.samples;
        if (order != 1) {
            Collections.sort(arrayList, BY_INDEX);
            this.idx = 1;
        }
        int recycledCount = this.poolSize;
        WeightedSample[] samplePool = this.pool;
        WeightedSample sample;
        if (recycledCount > 0) {
            // Pops the most recently recycled sample and reuses the object with new fields.
            sample = samplePool[this.poolSize = recycledCount - 1];
        } else {
            sample = new WeightedSample();
        }
        sample.index = this.nextIndex++;
        sample.weight = weight;
        sample.value = value;
        arrayList.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight fits the limit.
        while (true) {
            int totalWeight = this.totalWeight;
            int limit = this.maxWeight;
            if (totalWeight <= limit) {
                return;
            }
            int excess = totalWeight - limit;
            WeightedSample oldest = (WeightedSample) arrayList.get(0);
            int oldestWeight = oldest.weight;
            // A sample no heavier than the excess is dropped whole. Otherwise only the excess is
            // taken off it and the next pass exits; for example, with limit 10 and weights [4, 5],
            // adding 3 gives a total of 12 and an excess of 2, so the oldest sample drops to 2 and
            // the total to 10.
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                arrayList.remove(0);
                int pollAt = this.poolSize;
                if (pollAt < 5) {
                    this.poolSize = pollAt + 1;
                    samplePool[pollAt] = oldest;
                }
                continue;
            }
            oldest.weight = oldestWeight - excess;
            this.totalWeight -= excess;
        }
    }

    public final float getMedian() {
        int order = this.idx;
        ArrayList arrayList = this.samples;
        if (order != 0) {
            Collections.sort(arrayList, BY_VALUE);
            this.idx = 0;
        }
        // The first value in sorted order whose running weight reaches half the total is the
        // median. For example, weights [2, 3, 5] total 10 with half at 5; the running sums are 2
        // and then 5, so the second value is returned.
        float halfWeight = ((float) this.totalWeight) * 0.5f;
        int index = 0;
        int cumulativeWeight = 0;
        while (index < arrayList.size()) {
            WeightedSample sample = (WeightedSample) arrayList.get(index);
            cumulativeWeight += sample.weight;
            if (((float) cumulativeWeight) >= halfWeight) {
                return sample.value;
            }
            index++;
        }
        // An empty window has no median and gives NaN.
        if (arrayList.isEmpty()) {
            return Float.NaN;
        }
        return ((WeightedSample) StringBuilderUtils.getFromEnd(1, arrayList)).value;
    }
}
