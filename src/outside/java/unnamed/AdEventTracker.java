/*
 * Ad tracker that, on construction, copies the ad display's event list into the inherited events
 * collection.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public class AdEventTracker extends BaseAdTracker {
    public AdEventTracker(Ad ad) {
        super(ad);
        List<Ad.Event> eventList = ad.getDisplay().getEventList();
        EventUtils.addEvents(events, eventList);
    }
}
