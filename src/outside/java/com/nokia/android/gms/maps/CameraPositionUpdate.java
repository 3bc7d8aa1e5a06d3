package com.nokia.android.gms.maps;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

/**
 * Replaces the whole camera: target, zoom, bearing and tilt.
 */
public final class CameraPositionUpdate extends CameraUpdate {
    public CameraPosition m_camera;
    public MapAnimation m_animation = MapAnimation.NONE;

    public CameraPositionUpdate(CameraPosition camera) {
        m_camera = camera;
    }

    @Override
    public void update(MapView view, boolean animated) {
        if (animated) {
            m_animation = MapAnimation.BOW;
        }

        cacheChanges(view);

        // Post an asynchronous event to do actual update based on the parameters
        MapEventQueue.getInstance().post(new MapEvent(view.getMapViewInternalImpl()) {
            @Override
            public void run(Object obj, Map map) {
                doUpdate(map);
            }
        });
    }

    /**
     * Cache changes to given map view parameter to given map view
     */
    private void cacheChanges(MapView mapView) {
        GoogleMapOptions options = mapView.getMapOptions();
        // The cached camera is the given one as is, with no clamping, while doUpdate clamps zoom;
        // the two can differ for zoom outside the allowed range.
        options.camera(m_camera);
        mapView.setMapOptions(options);
    }

    /**
     * Do actual update to map center. This method is called in map view's
     * map event run() method and synchronized with the other map events.
     */
    private void doUpdate(Map map) {
        LatLng target = m_camera.target;
        // The error is thrown inside the queued event, not when the update is built or posted.
        if (target == null) {
            throw new NullPointerException("null camera target");
        }

        GeoCoordinate center = MapFactory.createGeoCoordinate(
                target.latitude, target.longitude);

        map.setCenter(center, m_animation, clampZoom(m_camera.zoom), m_camera.bearing, m_camera.tilt);
    }

}
