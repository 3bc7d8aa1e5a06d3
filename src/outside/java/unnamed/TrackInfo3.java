/*
 * Holds a format, a TimedItem, an id string and five lists, all fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackInfo3 {

    public final io.bidmachine.media3.common.b format;
    public final ImmutableList entryList;
    public final TimedItem mode;
    public final String id;
    public final ArrayList entries;
    public final ArrayList tags;
    public final ArrayList labels;
    public final ArrayList options;


    public TrackInfo3(io.bidmachine.media3.common.b format, ArrayList assetFlags, TimedItem sampleType, String selectionType, ArrayList supportedFlags, ArrayList cachingStatus, ArrayList connectionState, ArrayList orientationList) {
        this.format = format;
        // Only this list goes through ImmutableList.copyOf; the other four ArrayLists are stored
        // as passed, so the caller's later changes to them show through.
        this.entryList = ImmutableList.copyOf(assetFlags);
        this.mode = sampleType;
        this.id = selectionType;
        this.entries = supportedFlags;
        this.tags = cachingStatus;
        this.labels = connectionState;
        this.options = orientationList;
    }

}
