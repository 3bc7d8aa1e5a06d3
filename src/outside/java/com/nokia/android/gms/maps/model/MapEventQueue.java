package com.nokia.android.gms.maps.model;

/**
 * The map event queue isn't really a queue. It's just a place to put events. While in the future
 * there will hopefully be a map ready for us to use, we just try running those events regularly
 * until that is the case. Singleton.
 */
public class MapEventQueue {
    
    /**
     * Get the singleton instance of this object
     * @return the object
     */
    public static MapEventQueue getInstance() {
        // Double-checked creation under s_mutex. Without the inner check, two threads could each
        // create an instance.
        if (s_queue == null) {
            synchronized (s_mutex) {
                if (s_queue == null) {
                    s_queue = new MapEventQueue();
                }
            }
        }
        return s_queue;
    }
    
    /**
     * Post a map event to this queue
     * @param event the event to be posted
     */
    public void post(MapEvent event) {
        // Nothing is stored here. Each event schedules its own retries.
        event.post();
    }
    
    /**
     * Post a map event to this queue, once a condition has been satisfied
     * @param event the event to post once the condition is satisfied
     * @param condition the condition to satisfy before posting the event
     */
    public void post(MapEvent event, MapEvent.Condition condition) {
        event.post(condition);
    }
    
    public static MapEventQueue s_queue;
    public static Object s_mutex = new Object();
}
