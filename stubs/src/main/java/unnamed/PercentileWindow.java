// Stand-in for the ad SDKs' embedded media player: the weighted bitrate samples of its bandwidth
// meter, kept up to a total weight; currentSortOrder is -1 while they are in no particular order.
package unnamed;

import java.util.ArrayList;

public final class PercentileWindow {
    public final int maxWeight;
    public final ArrayList<long[]> samples = new ArrayList<>();
    public int currentSortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;

    public PercentileWindow(int maxWeight) {
        this.maxWeight = maxWeight;
    }
}
