package com.nokia.android.gms.maps;

import android.graphics.PointF;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapAnimation;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

/**
 * Moves the center by a pixel offset; positive x goes right and positive y goes down in screen
 * pixels.
 */
public final class CameraScrollUpdate extends CameraUpdate {
    public float m_xPixel;
    public float m_yPixel;
    public MapAnimation m_animation = MapAnimation.NONE;

    public CameraScrollUpdate(float x, float y) {
        super();
        m_xPixel = x;
        m_yPixel = y;
    }

    @Override
    public void update(MapView view, boolean animated) {
        if (animated) {
            // Scrolls use linear animation; camera moves to a new target use BOW.
            m_animation = MapAnimation.LINEAR;
        }

        cacheChanges(view);

        // Post an asynchronous event to do actual update based on the parameters
        MapEventQueue.getInstance().post(new MapEvent(view.getMapViewInternalImpl()) {
            @Override
            public void run(Object obj, Map map) {
                doUpdate(obj, map);
            }
        });
    }

    /**
     * Cache changes to given map view parameter to given map view
     */
    private void cacheChanges(MapView mapView) {
        // Nothing to cache for scrolling.
    }

    /**
     * Do actual update to map center. This method is called in map view's
     * map event run() method and synchronized with the other map events.
     */
    private void doUpdate(Object obj, Map map) {

        // Temporarily disable tilt while converting the pixel offset to a coordinate
        float tilt = map.getTilt();
        // Pixel-to-geo conversion under tilt would stretch the offset by perspective; a flat view
        // keeps pixels uniform. Tilt is restored on every path before the center moves.
        map.setTilt(0);
        PointF centerPixel = map.geoToPixel(map.getCenter());
        if (centerPixel != null) {
            // The point offset from the current center becomes the new center, so a (100, 0)
            // scroll moves the view 100 pixels right.
            GeoCoordinate topLeft = map.pixelToGeo(
                    new PointF(centerPixel.x + m_xPixel, centerPixel.y + m_yPixel));
            map.setTilt(tilt);
            // A point off the map gives null, and the scroll is then dropped without a change.
            if (topLeft != null) {
                map.setCenter(topLeft, m_animation);
            }
        } else {
            map.setTilt(tilt);
        }
    }
}
