package com.nokia.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.here.android.mapping.MapAnimation;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

/**
 * The zoom is computed twice: once on the cached options at update time, once on the live map when
 * the event runs. The two agree only if no other change lands between them.
 */
public final class CameraZoomUpdate extends CameraUpdate {
    public static final double IN_STEP = 1.0;
    public static final double OUT_STEP = 1.0;

    public enum ZoomUpdateType {
        IN,
        OUT,
        TO,
        BY
    }

    /**
     * OUT is just the field default; every constructor sets the type.
     */
    public ZoomUpdateType m_updateType = ZoomUpdateType.OUT;
    public MapAnimation m_animation = MapAnimation.NONE;
    /**
     * Ignored for IN and OUT; only TO and BY read it.
     */
    public float m_value = 0;
    public Point m_focus = null;

    public CameraZoomUpdate(ZoomUpdateType type) {
        super();
        m_updateType = type;
    }

    public CameraZoomUpdate(ZoomUpdateType type, float value) {
        this(type);
        m_value = value;
    }

    public CameraZoomUpdate(float amount, Point focus) {
        this(ZoomUpdateType.BY, amount);
        m_focus = focus;
    }

    @Override
    public void update(MapView view, boolean animated) {
        if (animated) {
            m_animation = MapAnimation.LINEAR;
        }

        cacheChanges(view);

        // Post an asynchronous event to do actual update based on the parameters
        MapEventQueue.getInstance().post(new MapEvent(view.getMapViewInternalImpl()) {
            @Override
            public void run(Object obj, Map map) {
                doUpdate(obj, map);
            }
            },
            // Delay this update command until the map view has non-zero size.
        	new MapHasSizeCondition(view)
        );
    }

    /**
     * Cache changes to given map view parameter to given map view
     */
    private void cacheChanges(MapView mapView) {
        GoogleMapOptions options = mapView.getMapOptions();

        // Relative changes build on the cached zoom, so several updates queued back to back each
        // move further from the last cached value.
        double newZoom = options.getCamera().zoom;
        switch (m_updateType) {
        case IN:
            // Get the current camera. Modify zoom according to requested zoom update
            // increase current zoom by zoom in step
            newZoom = clampZoom(newZoom + IN_STEP);
            break;
        case OUT:
            // Get the current camera. Modify zoom accordingly
            // decrease current zoom by zoom out step
            newZoom = clampZoom(newZoom - OUT_STEP);
            break;
        case TO:
            // Get the current camera. Modify zoom level accordingly
            newZoom = clampZoom(m_value);
            break;
        case BY:
            newZoom = clampZoom(newZoom + m_value);
            break;
        }

        // Apply modified camera info to map view
        options.camera(CameraPosition.builder(options.getCamera())
                .zoom((float)newZoom).build());
        mapView.setMapOptions(options);
    }

    /**
     * Do actual update to map zoom level. This method is called in map view's
     * map event run() method and synchronized with the other map events.
     */
    private void doUpdate(Object obj, Map map) {
        // The live map zoom is the base here, not the cached one used in cacheChanges.
        double newZoom = map.getZoomLevel();
        switch (m_updateType) {
        case IN:
            newZoom = clampZoom(newZoom + IN_STEP);
            map.setZoomLevel(newZoom, m_animation);
            break;
        case OUT:
            newZoom = clampZoom(newZoom - OUT_STEP);
            map.setZoomLevel(newZoom, m_animation);
            break;
        case TO:
            newZoom = clampZoom(m_value);
            map.setZoomLevel(newZoom, m_animation);
            break;
        case BY:
            newZoom = clampZoom(newZoom + m_value);
            if (m_focus == null) {
                map.setZoomLevel(newZoom, m_animation);
            } else {
                // The focus is a screen pixel point, converted to PointF for the map call.
                map.setZoomLevel(newZoom, new PointF(m_focus.x, m_focus.y), m_animation);
            }
            break;
        }
    }

	/**
	 * Same rule as in CameraLatLngUpdate: a null view, a null map or a zero width or height holds
	 * the event back.
	 */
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
				
				if (map != null && map.getWidth() != 0 && map.getHeight() != 0) {
					hasSize = true;
				}
			}
			return hasSize;
		}		
	}
}
