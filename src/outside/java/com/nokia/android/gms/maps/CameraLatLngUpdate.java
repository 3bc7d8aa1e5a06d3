/*
 * Moves the map camera either to one coordinate, with an optional new zoom, or so that a
 * latitude/longitude box fits the view. update first writes the new target and zoom into the
 * view's cached options right away. It then posts an event to the shared map event queue, and that
 * event runs doUpdate on the map only once MapHasSizeCondition sees a non-zero width and height.
 * Bounds updates skip the cache step and act only in doUpdate.
 */
package com.nokia.android.gms.maps;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.LatLngBounds;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

public final class CameraLatLngUpdate extends CameraUpdate {
    /**
     * -1 marks padding, width or height as not given.
     */
    public static final int NOT_DEFINED = -1;

    public LatLng m_latLng;
    public LatLngBounds m_latLngBounds;
    public MapAnimation m_animation = MapAnimation.NONE;
    public int m_padding = NOT_DEFINED;
    public int m_width = NOT_DEFINED;
    public int m_height = NOT_DEFINED;
    /**
     * -1.0f means no zoom was requested, so the current zoom is kept.
     */
    public float m_zoom = -1.0f;

    public CameraLatLngUpdate(LatLng latLng) {
        super();
        m_latLng = latLng;
    }

    public CameraLatLngUpdate(LatLng latLng, float zoom) {
        this(latLng);
        // The zoom is clamped once here, so the cached camera and the map get the same value; for
        // example, 25 becomes 21.
        m_zoom = (float) clampZoom((double) zoom);
    }

    public CameraLatLngUpdate(LatLngBounds bounds, int padding) {
        m_latLngBounds = bounds;
        m_padding = padding;
    }
    
    public CameraLatLngUpdate(LatLngBounds bounds, int width, int height, int padding) {
        this(bounds, padding);
        m_width = width;
        m_height = height;
    }

    @Override
    public void update(final MapView view, final boolean animated) {
        if (animated) {
            // The choice is stored in the field before posting, so the queued event uses it later.
            m_animation = MapAnimation.BOW;
        }

        cacheChanges(view);

        // Post an asynchronous event to do actual update based on the parameters
        final MapView mapView = view;
        MapEventQueue.getInstance().post(new MapEvent(view.getMapViewInternalImpl()) {
            @Override
            public void run(Object obj, Map map) {
                doUpdate(obj, map, mapView);
            }
        },

        // Delay this update command until the map view has non-zero size.
        new MapHasSizeCondition(view));
    }

    /**
     * Cache changes to given map view parameter to given map view
     */
    private void cacheChanges(MapView mapView) {
        if (m_latLngBounds == null) {
            GoogleMapOptions options = mapView.getMapOptions();

            // Get the current camera. Modify latitude and longitude according
            // to parameters in this class instance
            CameraPosition currentCamera = options.getCamera();
            // With no zoom given, the cached camera keeps its present zoom.
            float zoom = (m_zoom == -1.0f) ? currentCamera.zoom : m_zoom;
            options.camera(CameraPosition.builder(currentCamera)
                    .target(m_latLng)
                    .zoom(zoom)
                    .build());

            // Apply modified camera info to map view
            mapView.setMapOptions(options);
        }
    }

    /**
     * Do actual update to map center. This method is called in map view's
     * map event run() method and synchronized with the other map events.
     */
    private void doUpdate(Object obj, Map map, MapView mapView) {

        if (m_latLngBounds == null) {
            GeoCoordinate center = MapFactory.createGeoCoordinate(
                    m_latLng.latitude, m_latLng.longitude);
            // Without a requested zoom, -1.0 is passed on to setCenter, as are the -1 bearing and
            // tilt arguments.
            double zoomLevel = (m_zoom == -1.0f) ? -1.0 : (double) m_zoom;
            map.setCenter(center, m_animation, zoomLevel, -1, -1);
        } else {
            // The top-left corner takes the north latitude and west longitude; the bottom-right
            // corner takes the south latitude and east longitude.
            GeoCoordinate topLeft = MapFactory.createGeoCoordinate(
                    m_latLngBounds.northeast.latitude, m_latLngBounds.southwest.longitude);
            GeoCoordinate bottomRight = MapFactory.createGeoCoordinate(
                    m_latLngBounds.southwest.latitude, m_latLngBounds.northeast.longitude);
            // Tilt is reset to 0 before the box is fitted.
            map.setTilt(0, m_animation);
            // The map's own size is used only when neither width nor height was given.
            if(m_width == NOT_DEFINED && m_height == NOT_DEFINED) {
            	// Padding is taken off both sides; for example, a 1080-pixel map with padding 40
            	// leaves 1000 pixels for the box.
            	int viewWidth = map.getWidth()-(m_padding*2);
                int viewHeight = map.getHeight()-(m_padding*2);
                map.zoomTo(MapFactory.createGeoBoundingBox(
                        topLeft, bottomRight), viewWidth, viewHeight, m_animation, 0);                
            }
            else {
            	GeoBoundingBox bbox = MapFactory.createGeoBoundingBox(topLeft, bottomRight);
            	// The caller's size is used instead; for example, width 600 with padding 50 gives
            	// 500.
            	map.zoomTo(bbox, m_width-(m_padding*2), m_height-(m_padding*2), m_animation, 0);
            }
        }
    }

	public class MapHasSizeCondition implements MapEvent.Condition {
		
		public final MapView m_mapView;
		
		public MapHasSizeCondition(final MapView mapView) {
			m_mapView = mapView;
		}
		
		@Override
		public boolean test() {
			boolean hasSize = false;
			
			if (m_mapView != null) {
				Map map = m_mapView.getMapImpl();
				
				// If the map is missing or either side is zero, test gives false and the event
				// stays delayed.
				if (map != null && map.getWidth() != 0 && map.getHeight() != 0) {
					hasSize = true;
				}
			}
			return hasSize;
		}		
	}
}
