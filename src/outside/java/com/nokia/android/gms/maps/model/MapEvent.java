package com.nokia.android.gms.maps.model;

import android.os.Handler;

import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

/**
 * A MapEvent is something we do to the map, such as adding a polyline to the map. However, the map
 * may not be ready. So our job is to try to post the event regularly until the map is ready.
 */
public abstract class MapEvent {
    
    /**
     * A condition is used to check to see whether a map event can be posted. For example, if you
     * need to add a marker in the map cache, but the map is not created, then you need to check
     * for the map and post the event repeatedly. If however you're dealing with, say, markers, then
     * you could check for the marker and then schedule the map event to run as soon as it is created.
     */
    public interface Condition {
        public boolean test();
    }
    
    /**
     * Constructor
     */
    public MapEvent() {
        // Without a MapView, post() runs the event as soon as the map engine exists, with a null
        // Map, and ignores any condition.
        this(null);
    }
    
    /**
     * Constructor
     * @param mapView the MapView object for the execution context of this event
     */
    public MapEvent(MapView mapView) {
        m_mapView = mapView;
    }
    
    /**
     * Constructor
     * @param mapView the MapView object for the execution context of this event
     * @param arg contextual data
     */
    public MapEvent(MapView mapView, Object arg) {
        this(mapView);
        m_arg = arg;
    }
    
    /**
     * Get the map object from the MapView object that was set in the constructor.
     * @return the map object to use for this event
     */
    public Map map() {
        // This needs a MapView from the constructor; with none it fails. post() only calls it when
        // m_mapView is non-null.
        return (Map) m_mapView.getMap();
    }
    
    /**
     * Post the event.
     */
    public void post() {
        post(null);
    }
    
    /**
     * Post the event. This will either run the event if a map is available and the condition is
     * satisfied (if there is one), or it will schedule a delayed event to occur again in a little
     * while.
     * @param condition the condition to satisfy before posting the event
     */
    public void post(Condition condition) {
        // Events without a view depend only on the engine. Events with a view need the view's map
        // plus the condition, if one is given.
        if (m_mapView == null) {
            if (MapFactory.getMapEngine() != null) {
                run(m_arg, null);
            } else {
                tryAgainLater(condition);
            }
        } else {
            Map map = map();
            if (map != null) {
                if (condition == null || condition.test()) {
                    run(m_arg, map);
                } else {
                    tryAgainLater(condition);
                }
            } else {
                tryAgainLater(condition);
            }
        }
    }
    
    /**
     * Run the event
     * @param arg context data
     * @param map the map to run the event with
     */
    public abstract void run(Object arg, Map map);
    
    private void tryAgainLater(final Condition condition) {
        // Retries have no limit. The event is re-posted every 100 ms until it runs, and the
        // Handler belongs to the thread that created this event.
        m_handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                post(condition);
            }
        }, DELAY_IN_MILLISECONDS);
    }
    
    public static final int DELAY_IN_MILLISECONDS = 100;
    public Handler m_handler = new Handler();
    public MapView m_mapView;
    public Object m_arg;
}
