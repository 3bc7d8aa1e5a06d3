/*
 * Adapts a map view and its internal map engine object to a camera, marker, shape and listener
 * API. Gestures from the map view arrive through m_mapEventListener, marker drags through
 * m_dragListener, and the end of each map transform through m_mapTransformListener. Each handler
 * turns these into calls on the public listener fields. Added markers, shapes and overlays are
 * tracked in three lists so that clear() can remove them together and taps can be traced back to
 * the owning marker. The constructor attaches the gesture listeners, but traffic, indoor, deferred
 * my-location and transform tracking are only wired once onInitializationComplete supplies the
 * internal map. Camera changes keep at most one pending CancelableCallback, which is cancelled or
 * finished once.
 */
package com.nokia.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.view.View;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPosition;
import com.here.android.common.LocationMethod;
import com.here.android.common.LocationStatus;
import com.here.android.common.PositionListener;
import com.here.android.common.PositioningManager;
import com.here.android.common.ViewObject;
import com.here.android.mapping.Map;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapEngine;
import com.here.android.mapping.MapEventListener;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapMarker;
import com.here.android.mapping.MapMarkerDragListener;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapObjectType;
import com.here.android.mapping.MapState;
import com.here.android.mapping.PositionIndicator;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.Circle;
import com.nokia.android.gms.maps.model.CircleOptions;
import com.nokia.android.gms.maps.model.GroundOverlay;
import com.nokia.android.gms.maps.model.GroundOverlayOptions;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;
import com.nokia.android.gms.maps.model.Marker;
import com.nokia.android.gms.maps.model.MarkerOptions;
import com.nokia.android.gms.maps.model.Polygon;
import com.nokia.android.gms.maps.model.PolygonOptions;
import com.nokia.android.gms.maps.model.Polyline;
import com.nokia.android.gms.maps.model.PolylineOptions;
import com.nokia.android.gms.maps.model.RuntimeRemoteException;
import com.nokia.android.gms.maps.model.TileOverlay;
import com.nokia.android.gms.maps.model.TileOverlayOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public class GoogleMap {

	/** Minimum zoom level for medium map size. */
	public static final float MEDIUM_MAP_SIZE_MIN_ZOOM_LEVEL = 3.0f;
	/** Minimum zoom level for large map size. */
	public static final float LARGE_MAP_SIZE_MIN_ZOOM_LEVEL = 4.0f;
	/** Minimum zoom level for small map size. */
	public static final float SMALL_MAP_SIZE_MIN_ZOOM_LEVEL = 2.0f;
	/** Maximum zoom level (same for all map sizes). */
	public static final float MAX_ZOOM_LEVEL = 21.0f;

	/** Threshold for medium map size in dp units. */
	public static final float MEDIUM_MAP_SIZE_THRESHOLD_DP = 769;
	/** Threshold value for large map size in dp units. */
	public static final float LARGE_MAP_SIZE_THRESHOLD_DP = 1793;

	/**
	 * Static, so it is shared by every GoogleMap instance. adjustMinZoomLevel rewrites it through
	 * setMinZoomLevel, and pinch handling, the camera clamp and getMinZoomLevel read it. It starts
	 * at the small-map value 2.
	 */
	public static float sMinZoomLevel = SMALL_MAP_SIZE_MIN_ZOOM_LEVEL;

	public static final int MAP_TYPE_NONE = 0;

	public static final int MAP_TYPE_NORMAL = 1;

	public static final int MAP_TYPE_SATELLITE = 2;

	public static final int MAP_TYPE_TERRAIN = 3;

	public static final int MAP_TYPE_HYBRID = 4;

	/**
	 * Must stay above zero so the animateCamera duration check passes; onDoubleTap also passes it
	 * as the first argument of CameraUpdateFactory.zoomBy.
	 */
	public static final int DEFAULT_ANIM_DURATION = 1;

	/**
	 * Holds the application context, never an activity; setApplicationContext writes it only once.
	 */
	public static Context s_context;

	public interface OnInfoWindowClickListener {

		public void onInfoWindowClick(Marker markerId);
	}

	public interface OnMapClickListener {
		public void onMapClick(LatLng latlng);
	}

	public interface OnMapLongClickListener {
		public void onMapLongClick(LatLng latlng);
	}

	public interface OnMarkerDragListener {

		public void onMarkerDrag(Marker markerId);

		public void onMarkerDragEnd(Marker markerId);

		public void onMarkerDragStart(Marker markerId);
	}

	public interface OnMarkerClickListener {

		public boolean onMarkerClick(Marker markerId);
	}

	public interface OnMyLocationChangeListener {
		void onMyLocationChange(Location location);
	}

	public interface OnMapLoadedCallback {
		public void onMapLoaded();
	}

	public interface OnCameraChangeListener {

		public void onCameraChange(CameraPosition cameraPosition);
	}

	public OnMapLongClickListener m_onMapLongClickListener;
	public OnMapClickListener m_onMapClickListener;
	public OnCameraChangeListener m_onCameraChangeListener;
	public OnMarkerDragListener m_OnMarkerDragListener;

	/**
	 * The setter clears this map before adding, so it holds at most one listener. The paired
	 * Handler is created on the thread that registered the listener, and every callback is posted
	 * to it. All access synchronizes on this map rather than on GoogleMap.
	 */
	public final HashMap<OnMyLocationChangeListener, Handler> m_OnMyLocationChangeListeners = new HashMap<OnMyLocationChangeListener, Handler>();

	public OnMarkerClickListener m_onMarkerClickListener;
	public GoogleMap.OnInfoWindowClickListener m_onInfoWindowClickListener;
	public GoogleMap.OnMapLoadedCallback m_onMapLoadedCallback;

	/**
	 * The last location passed through onMyLocationChanged; getMyLocation returns it whenever a
	 * LocationSource is set.
	 */
	public Location m_lastLocation;

	/**
	 * Used only when no LocationSource is set. setPositionManagerEnabled registers it, and each
	 * engine update is converted to an Android Location and handled like a location from a source.
	 * Fix-status changes are ignored.
	 */
	public PositionListener m_PositioningListener = new PositionListener() {
		public void onPositionFixChanged(LocationMethod arg0, LocationStatus arg1) {
		}

		public void onPositionUpdated(LocationMethod arg0, GeoPosition arg1) {
			onMyLocationChanged(getMyLocation(arg1, arg0));
		}
	};

	/**
	 * When a transform ends, the pending callback is finished first and then the camera listener
	 * receives the final state. Because the callback is cleared by then, a new animation started
	 * from onCameraChange is not finished by mistake.
	 */
	public Map.MapTransformListener m_mapTransformListener = new Map.MapTransformListener() {

		public void onMapTransformEnd(MapState arg0) {
			notifyCancelableCallback(false);
			notifyOnCameraChanged(arg0);
		}

		public void onMapTransformStart() {
		}
	};

	public LocationSource m_locationSource;

	/**
	 * Cache of the last computed camera. getCameraPosition refreshes it and falls back to it when
	 * neither the live map nor the options can supply one.
	 */
	public CameraPosition m_cameraPosition;

	public MapEventListener m_mapEventListener = new MapEventListener() {

		public boolean onDoubleTap(final PointF pointF) {

			// zoom in one level around the tapped point
			notifyCancelableCallback(true);
			Point p = new Point((int) pointF.x, (int) pointF.y);
			animateCamera(CameraUpdateFactory.zoomBy(DEFAULT_ANIM_DURATION, p));
			return true;
		}

		// Consumes the long press only when a listener is set, even if the point cannot be
		// projected. The lock matches the synchronized setter.
		public boolean onLongPressed(PointF arg0) {
			synchronized (GoogleMap.this) {
				if (m_onMapLongClickListener != null) {
					LatLng latlng = pixelToLatLng(arg0);
					if (latlng != null) {
						m_onMapLongClickListener.onMapLongClick(latlng);
					}
					return true;
				} else {
					return false;
				}
			}
		}

		public void onLongPressReleased() {

		}

		public void onMapAnimatingEnd() {

		}

		public void onMapAnimatingStart() {

		}

		public void onMapMoveEnd(GeoCoordinate arg0) {

		}

		// Moving the map by hand cancels any pending animation callback.
		public void onMapMoveStart() {
			notifyCancelableCallback(true);
		}

		// Scans the selected objects and stops at the first user marker that this map tracks.
		// findMarkerByHash matches either the marker's own hash or the hash of its info bubble. A
		// hit on the marker runs the click listener and, unless that listener consumes it, shows
		// the info window and centers on the marker. A hit on the bubble goes to the info-window
		// listener.
		public boolean onMapObjectsSelected(List<com.here.android.common.ViewObject> arg0) {
			boolean idFound = false;
			Iterator<com.here.android.common.ViewObject> iter = arg0.iterator();
			while (iter.hasNext()) {

				com.here.android.common.ViewObject vo = iter.next();

				if (vo.getBaseType() == com.here.android.common.ViewObject.ViewObjectType.USER_OBJECT) {
					MapObject mo = (MapObject) vo;
					if (mo.getType() == MapObjectType.MARKER) {
						MapMarker m = (MapMarker) mo;
						MarkerImpl mapMarker = findMarkerByHash(m.hashCode());
						if (mapMarker != null) {
							MapMarker markerInfo = mapMarker.getMarker();
							// Only one info window stays open: selecting a different marker hides
							// the previous one.
							if (selectedMarker != null && selectedMarker != mapMarker) {
								if (selectedMarker.isInfoWindowShown()) {
									selectedMarker.hideInfoWindow();
								}
							}
							selectedMarker = mapMarker;
							// Equal hashes mean the marker itself was hit; otherwise the match
							// came from getInfoHash, meaning the info bubble was tapped.
							if (markerInfo.hashCode() == m.hashCode()) {
								boolean conusmed = false;
								if (m_onMarkerClickListener != null) {
									conusmed = m_onMarkerClickListener.onMarkerClick(mapMarker);
								}
								if (!conusmed) {
									mapMarker.showInfoWindow();
									m_internalMap.setCenter(markerInfo.getCoordinate(), MapAnimation.BOW);
								}
							} else {
								if (m_onInfoWindowClickListener != null) {
									m_onInfoWindowClickListener.onInfoWindowClick(mapMarker);
								}
							}
							idFound = true;
						}
						if (idFound) {

							break;
						}
					}
				}
			}
			return idFound;
		}

		// Only zoom-out pinches (scale below 1) are handled here, to keep the map from dropping
		// below sMinZoomLevel. Returning false lets the engine apply the pinch itself.
		public boolean onPinchZoom(float scaleFactor, PointF pointF) {

			// only handle scale factor to decreale zoom level
			notifyCancelableCallback(true);

			if (scaleFactor < 1) {

				// double check to see if we are at min zoom by resetting...ish
				// we might have gone past due to size calcs on fp
				double zl = getInternalMap().getZoomLevel();
				if (zl > sMinZoomLevel) {
					// see if we have a potential for next pinch event going zoomed out past
					// zl * scalefactor representation and map for now simple
					double sf = ((double) scaleFactor - (double) 1) / 4 + (double) scaleFactor;
					if (zl * sf > sMinZoomLevel) {
						return false;
					}
					// set current at min
					getInternalMap().setZoomLevel(sMinZoomLevel);
				}
			} else {
				return false;
			}
			return true;
		}

		// Cancels the pending callback but lets the engine perform the rotation.
		public boolean onRotate(float arg0) {

			notifyCancelableCallback(true);
			return false;
		}

		// Reports the tap, closes any open info window and drops the selection. Always consumes
		// the tap.
		public boolean onTap(PointF arg0) {

			synchronized (GoogleMap.this) {
				if (m_onMapClickListener != null) {
					LatLng latlng = pixelToLatLng(arg0);
					if (latlng != null) {
						m_onMapClickListener.onMapClick(latlng);
					}
				}
			}

			if (selectedMarker != null && selectedMarker.isInfoWindowShown()) {
				// hide selected markers custom info window
				selectedMarker.hideInfoWindow();

			}
			selectedMarker = null;

			return true;
		}

		// Passing null makes notifyOnCameraChanged query the live map instead of converting a
		// MapState.
		public boolean onTilt(float relativeDegrees) {
			notifyCancelableCallback(true);
			notifyOnCameraChanged(null);
			return false;
		}

		// Truncates the float touch point to whole pixels before projecting it through the
		// internal map view.
		private LatLng pixelToLatLng(PointF arg0) {
			Point pt = new Point((int) arg0.x, (int) arg0.y);
			Projection projection = new Projection(m_mapView.getMapViewInternalImpl());
			return projection.fromScreenLocation(pt);
		}

		public boolean onTwoFingerTap(PointF arg0) {
			return false;

		}

		public void onMapSchemeSet() {

		}
	};

	/**
	 * All three drag callbacks follow the same steps. Each scans every tracked marker whose
	 * internal marker equals the dragged one, copies the engine's coordinate into the MarkerImpl
	 * so getPosition stays current, and then forwards the event. There is no break, so duplicate
	 * matches are all updated.
	 */
	public MapMarkerDragListener m_dragListener = new MapMarkerDragListener() {

		public void onMarkerDrag(com.here.android.mapping.MapMarker r) {

			if (r != null) {
				for (MarkerImpl m : m_markerList) {
					if (m != null) {
						MapMarker g = m.getMarker();
						if (g != null) {
							boolean equal = g.equals(r);
							if (equal) {
								m.setPosition(new LatLng(r.getCoordinate().getLatitude(), r.getCoordinate()
										.getLongitude()));
								if (m_OnMarkerDragListener != null) {
									m_OnMarkerDragListener.onMarkerDrag(m);
								}
							}
						}
					}
				}
			}
		}

		public void onMarkerDragEnd(com.here.android.mapping.MapMarker r) {

			if (r != null) {
				for (MarkerImpl m : m_markerList) {
					if (m != null) {
						MapMarker g = m.getMarker();

						if (g != null && g.equals(r)) {
							{
								m.setPosition(new LatLng(r.getCoordinate().getLatitude(), r.getCoordinate()
										.getLongitude()));
								if (m_OnMarkerDragListener != null) {
									m_OnMarkerDragListener.onMarkerDragEnd(m);
								}
							}
						}
					}
				}
			}
		}

		public void onMarkerDragStart(com.here.android.mapping.MapMarker r) {

			if (r != null) {
				for (MarkerImpl m : m_markerList) {
					if (m != null) {
						MapMarker g = m.getMarker();
						if (g != null) {
							boolean equal = g.equals(r);
							if (equal) {
								m.setPosition(new LatLng(r.getCoordinate().getLatitude(), r.getCoordinate()
										.getLongitude()));
								if (m_OnMarkerDragListener != null) {
									m_OnMarkerDragListener.onMarkerDragStart(m);
								}
							}
						}
					}
				}
			}
		}
	};

	public MapView m_mapView;
	public MarkerImpl selectedMarker;
	public com.here.android.restricted.mapping.Map m_internalMap;

	/**
	 * Implemented by objects that add their internal map objects to a list, so that clear() can
	 * remove them all in one removeMapObjects call.
	 */
	public static interface ClearableMapObject {
		void collectMapObjects(List<MapObject> objects);
	}

	/**
	 * The weak reference does not keep the GoogleMap reachable. On removal, the circle unregisters
	 * itself from m_clearables only while the map still exists. The constructor adds the circle to
	 * the map at once.
	 */
	public static class CircleImpl extends Circle implements ClearableMapObject {
		public WeakReference<GoogleMap> mMap;

		public CircleImpl(GoogleMap map, CircleOptions options, com.here.android.mapping.MapView mmapView) {
			m_mapView = mmapView;
			m_options = options;
			mMap = new WeakReference<GoogleMap>(map);
			addCircle();
		}

		@Override
		public void collectMapObjects(List<MapObject> result) {
			collectMapObjectsForClear(result);
		}

		@Override
		public void removeCircle() {
			super.removeCircle();
			if (mMap.get() != null) {
				mMap.get().m_clearables.remove(this);
			}
		}
	}

	/**
	 * Works the same way as CircleImpl, for ground overlays.
	 */
	public static class GroundOverlayImpl extends GroundOverlay implements ClearableMapObject {
		public WeakReference<GoogleMap> mMap;

		public GroundOverlayImpl(GoogleMap map, GroundOverlayOptions options, com.here.android.mapping.MapView mmapView) {
			m_mapView = mmapView;
			m_options = options;
			mMap = new WeakReference<GoogleMap>(map);
			addOverlay();
		}

		@Override
		public void collectMapObjects(List<MapObject> result) {
			collectMapObjectsForClear(result);
		}

		@Override
		public void removeGroundOverlay() {
			super.removeGroundOverlay();
			if (mMap.get() != null) {
				mMap.get().m_clearables.remove(this);
			}
		}
	}

	/**
	 * Works the same way as CircleImpl, for polygons.
	 */
	public class PolygonImpl extends Polygon implements ClearableMapObject {
		public WeakReference<GoogleMap> mMap;

		public PolygonImpl(GoogleMap map, PolygonOptions options, com.here.android.mapping.MapView mmapView) {
			m_mapView = mmapView;
			m_options = options;
			mMap = new WeakReference<GoogleMap>(map);

			addPolygon();
		}

		@Override
		public void collectMapObjects(List<MapObject> result) {
			collectMapObjectsForClear(result);
		}

		@Override
		public void removePolygon() {
			super.removePolygon();
			if (mMap.get() != null) {
				mMap.get().m_clearables.remove(this);
			}
		}
	}

	/**
	 * Works the same way as CircleImpl, for polylines.
	 */
	public class PolylineImpl extends Polyline implements ClearableMapObject {
		public WeakReference<GoogleMap> mMap;

		public PolylineImpl(GoogleMap map, PolylineOptions options, com.here.android.mapping.MapView mmapView) {
			m_mapView = mmapView;
			m_options = options;
			mMap = new WeakReference<GoogleMap>(map);

			addPolyline();
		}

		@Override
		public void collectMapObjects(List<MapObject> result) {
			collectMapObjectsForClear(result);
		}

		@Override
		public void removePolyline() {
			super.removePolyline();
			if (mMap.get() != null) {
				mMap.get().m_clearables.remove(this);
			}
		}
	}

	/**
	 * Unlike the shape wrappers, it keeps a direct reference to its GoogleMap. On removal, it
	 * takes itself out of m_markerList and clears the selection if it was the selected marker.
	 */
	public static class MarkerImpl extends Marker implements ClearableMapObject {

		public MarkerImpl(MarkerOptions options, com.here.android.mapping.MapView mapView, GoogleMap googleMap) {
			m_mapView = mapView;
			m_options = options;
			mGoogleMap = googleMap;
			addMarker();
		}

		@Override
		public void doRemoveMarker() {
			super.doRemoveMarker();
			mGoogleMap.removeMarker(this);
		}

		public MapMarker getMarker() {

			// return the internal marker of interest
			return m_mapMarker;
		}

		@Override
		public void collectMapObjects(List<MapObject> result) {
			collectMapObjectsForClear(result);
		}

		/**
		 * Returns 0 when there is no proxy marker; findMarkerByHash compares this value against
		 * the hashes of selected objects.
		 */
		public int getInfoHash() {
			return m_mapProxyMarker != null ? m_mapProxyMarker.getInfoBubbleHashCode() : 0;
		}

		/**
		 * Returns 0 without a proxy marker; getMarker(MapMarker) uses it to match bubble requests
		 * made for the proxy.
		 */
		public int getProxyHash() {

			return m_mapProxyMarker != null ? m_mapProxyMarker.hashCode() : 0;
		}

	}

	/**
	 * A null value means no request is waiting. Otherwise it holds a setMyLocationEnabled call
	 * made before the engine or internal map existed, and onInitializationComplete replays it.
	 */
	public Boolean m_setMyLocationEnabled = null;

	/**
	 * Markers are kept apart from the other clearables because hash lookups and drag handling scan
	 * only this list.
	 */
	public List<MarkerImpl> m_markerList = new ArrayList<MarkerImpl>();
	public List<ClearableMapObject> m_clearables = new ArrayList<GoogleMap.ClearableMapObject>();
	/**
	 * Tile overlays are not ClearableMapObjects; clear() removes each one through remove() instead
	 * of the batch call.
	 */
	public List<TileOverlayImpl> m_tileOverlays = new ArrayList<TileOverlayImpl>();

	public class TileOverlayImpl extends TileOverlay {
		public WeakReference<GoogleMap> mMap;

		public TileOverlayImpl(GoogleMap map, TileOverlayOptions option2, com.here.android.mapping.MapView internalMapView) {
			m_mapView = internalMapView;
			m_option = option2;
			mMap = new WeakReference<GoogleMap>(map);
			addTileOverlay();
		}

		@Override
		public void removeTileOverlay() {
			super.removeTileOverlay();
			if (mMap.get() != null) {
				mMap.get().m_tileOverlays.remove(this);
			}
		}
	}

	public static final boolean BUILDINGS_ENABLED_DEFAULT_VALUE = true;

	public boolean m_indoorEnabled = true;
	public boolean m_trafficEnabled = false;
	public static final boolean MY_LOCATION_ENABLED_DEFAULT_VALUE = false;

	public static final boolean TRAFFIC_ENABLED_DEFAULT_VALUE = false;
	public static final boolean INDOOR_MAP_ENABLED_DEFAULT_VALUE = true;

	public boolean m_myLocationEnabled = false;
	public boolean m_buildingsEnabled = true;

	/**
	 * The single pending camera callback. notifyCancelableCallback fires it and resets it to null.
	 */
	public CancelableCallback m_cancelableCallback;
	public UiSettings m_uiSettings = null;
	public PositionIndicator m_positionIndicator;
	public OnMyLocationButtonClickListener m_onMyLocationButtonClickListener;

	public InfoWindowAdapter m_infoWindowAdapter;
	/**
	 * Non-null exactly when m_infoWindowAdapter is non-null, as set by setInfoWindowAdapter.
	 */
	public InfoBubbleAdapterImpl m_infoBubbleAdapter;

	/**
	 * Only the map view listeners are attached here; m_internalMap stays null until
	 * onInitializationComplete.
	 */
	public GoogleMap(MapView mapView) {
		setMapView(mapView);
	}

	/**
	 * Bridges internal info-bubble requests to the public adapter by finding the matching Marker.
	 * Returns null when no adapter is set or the marker is not tracked.
	 */
	public class InfoBubbleAdapterImpl implements com.here.android.mapping.Map.InfoBubbleAdapter {

		public InfoBubbleAdapterImpl() {
		}

		public View getInfoBubble(MapMarker marker) {

			if (m_infoWindowAdapter != null) {
				Marker m = getMarker(marker);
				if (m != null) {
					return m_infoWindowAdapter.getInfoWindow(m);
				}
			}
			return null;
		}

		public View getInfoBubbleContents(MapMarker marker) {
			if (m_infoWindowAdapter != null) {
				Marker m = getMarker(marker);
				if (m != null) {
					return m_infoWindowAdapter.getInfoContents(m);
				}
			}
			return null;
		}
	}

	/**
	 * Linear scan that returns the first marker whose internal marker or proxy marker has the same
	 * hash.
	 */
	private Marker getMarker(MapMarker marker) {
		for (MarkerImpl m : m_markerList) {
			if (m.getMarker().hashCode() == marker.hashCode() || m.getProxyHash() == marker.hashCode())
				return m;
		}
		return null;
	}

	/**
	 * With cancel true the callback gets onCancel, otherwise onFinish. Clearing the field means
	 * each callback fires at most once.
	 */
	private void notifyCancelableCallback(boolean cancel) {
		if (m_cancelableCallback != null) {
			if (cancel) {
				m_cancelableCallback.onCancel();
			} else {
				m_cancelableCallback.onFinish();
			}
			m_cancelableCallback = null;
		}
	}

	/**
	 * Returns null for a null state. Without padding, the target is the state's center. With
	 * padding, the target is the geo point under the middle of the padded area: a width of 1000
	 * with left 100 and right 300 gives x = (1000-100-300)/2+100 = 400.
	 */
	private CameraPosition createCameraPositionFromMapState(MapState mapState) {

		CameraPosition cpn = null;
		if (mapState != null) {
			int[] mapPadding = m_mapView.getMapPadding();
			if (mapPadding[0] == 0 && mapPadding[1] == 0 && mapPadding[2] == 0 && mapPadding[3] == 0) {
				cpn = CameraPosition.builder()
						.target(new LatLng(mapState.getCenter().getLatitude(), mapState.getCenter().getLongitude()))
						.zoom((float) mapState.getZoomLevel()).tilt(mapState.getTilt())
						.bearing(mapState.getOrientation()).build();
			} else {
				// use the center of the padded area as the camera target
				float mapWidth = m_mapView.getWidth();
				float mapHeight = m_mapView.getHeight();
				float newCenterX = (mapWidth - mapPadding[0] - mapPadding[2]) / 2f + mapPadding[0];
				float newCenterY = (mapHeight - mapPadding[1] - mapPadding[3]) / 2f + mapPadding[1];
				PointF point = new PointF(newCenterX, newCenterY);
				GeoCoordinate centerCoord = m_internalMap.pixelToGeo(point);

				cpn = CameraPosition.builder()
						.target(new LatLng(centerCoord.getLatitude(), centerCoord.getLongitude()))
						.zoom((float) mapState.getZoomLevel()).tilt(mapState.getTilt())
						.bearing(mapState.getOrientation()).build();
			}
		}
		return cpn;
	}

	/**
	 * Listener calls run later on their handlers. A RuntimeException is rethrown there as a
	 * RuntimeRemoteException. The position indicator is then fed directly, outside the listener
	 * lock.
	 */
	private void onMyLocationChanged(final Location location) {
		synchronized (m_OnMyLocationChangeListeners) {
			m_lastLocation = location;
			Iterator<Entry<OnMyLocationChangeListener, Handler>> iter = m_OnMyLocationChangeListeners.entrySet()
					.iterator();
			while (iter.hasNext()) {
				final Entry<OnMyLocationChangeListener, Handler> entry = iter.next();
				Handler handler = (Handler) entry.getValue();
				handler.post(new Runnable() {
					public void run() {
						try {
							entry.getKey().onMyLocationChange(location);
						} catch (RuntimeException e) {

							throw new RuntimeRemoteException(e);
						}
					}
				});
			}
		}
		// feed the position indicator with the new location
		if (m_positionIndicator instanceof PositionListener) {
			PositionListener positionListener = (PositionListener) m_positionIndicator;

			GeoPosition poistion = MapFactory.createGeoPosition(MapFactory.createGeoCoordinate(location
					.getLatitude(), location.getLongitude()));
			if (poistion != null) {
				positionListener.onPositionUpdated(LocationMethod.NONE, poistion);
			}
		}
	}

	public static Context getApplicationContext() {
		return s_context;
	}

	/**
	 * The first non-null context wins, and only its application context is stored.
	 */
	public static void setApplicationContext(Context context) {
		if (s_context == null && context != null) {
			s_context = context.getApplicationContext();
		}
	}

	private GoogleMapOptions getMapOptions() {
		return m_mapView.getMapOptions();
	}

	/**
	 * Ignores null. Callers cancel the old callback first, so a null argument leaves no callback
	 * pending.
	 */
	private void setCancelableCallback(CancelableCallback callback) {
		if (callback != null) {
			m_cancelableCallback = callback;
		}
	}

	private void setDragEventListener(boolean setdrag) {
		if (!setdrag) {
			m_mapView.setMapMarkerDragListener(null);
		} else {
			m_mapView.setMapMarkerDragListener(m_dragListener);
		}
	}

	/**
	 * The indicator must also be a PositionListener, or an AssertionError is thrown. This
	 * registers or removes it with the positioning manager, and does nothing when there is no
	 * indicator.
	 */
	private void setPositionListener(boolean add) {
		if (m_positionIndicator != null) {
			if (!(m_positionIndicator instanceof PositionListener)) {
				throw new AssertionError("PositionIndicator does not derive from PositionListener and must do for this implementation");
			}
			PositionListener positionListener = (PositionListener) m_positionIndicator;
			PositioningManager pm = MapFactory.getPositioningManager();
			if (add) {
				pm.addPositionListener(positionListener);
			} else {
				pm.removePositionListener(positionListener);
			}
		}
	}

	/**
	 * Enabling registers m_PositioningListener and starts combined GPS and network positioning;
	 * disabling removes it and stops the manager.
	 */
	private void setPositionManagerEnabled(boolean enabled) {
		PositioningManager pm = MapFactory.getPositioningManager();
		if (enabled) {
			pm.addPositionListener(m_PositioningListener);
			pm.start(LocationMethod.GPS_NETWORK);
		} else {
			pm.removePositionListener(m_PositioningListener);
			pm.stop();
		}
	}

	/**
	 * animate / update the camera position from the projection
	 * of the internally used map object
	 * 
	 * @param	update	a camera position update object
	 * 
	 */
	public final void animateCamera(CameraUpdate update) {
		animateCamera(update, null);
	}

	/**
	 * animate / update the camera position from the projection
	 * of the internally used map object
	 * 
	 * @param	update	a camera position update object
	 * 
	 * @param	callback a cancellable callback
	 */
	public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
		animateCamera(update, DEFAULT_ANIM_DURATION, callback);
	}

	/**
	 * animate / update the camera position from the projection
	 * of the internally used map object api
	 * 
	 * @param	update	a camera position update object
	 * 
	 * @param	durationMs	the duration of the animation
	 * 
	 * @param	callback	the cancelable callback to notify on 
	 * finished or canceled by user interaction
	 * 
	 */
	public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
		// Non-positive durations are rejected. Any previous callback is cancelled before the new
		// one is stored, and then the update is applied with animation on.
		if (durationMs <= 0) {
			throw new IllegalArgumentException();
		}
		notifyCancelableCallback(true);

		setCancelableCallback(callback);
		update.update(m_mapView, true);
	}

	/**
	 * returns the current location, from the location source if one is set,
	 * otherwise from the positioning manager of the map engine
	 * 
	 * @return An Android location object.
	 */
	public final Location getMyLocation() {

		// the app supplied location source takes precedence
		if (m_locationSource != null)
			return m_lastLocation;

		MapEngine me = MapFactory.getMapEngine();
		PositioningManager pm = null;
		GeoPosition gp = null;

		// With no map engine, pm and gp stay null. The final check tests gp first, so pm is never
		// dereferenced in that case.
		if (me != null) {
			pm = MapFactory.getPositioningManager();
			gp = pm.getPosition();
		}

		// if no location interface was specified and there are services, then grab the map api default use
		return gp != null && gp.isValid() ? getMyLocation(gp, pm.getLocationMethod()) : null;
	}

	/**
	 * GPS and NETWORK map to the matching Android provider names; any other method keeps the
	 * initial provider. Accuracy is the mean of the two axis accuracies, so 10 and 20 give 15. It
	 * is set only when both values are available.
	 */
	private Location getMyLocation(GeoPosition gp, LocationMethod method) {
		// converts a map engine position into an android location

		String provider = "";
		switch (method) {
		case GPS:
			provider = LocationManager.GPS_PROVIDER;
			break;
		case NETWORK:
			provider = LocationManager.NETWORK_PROVIDER;
			break;
		default:
			break;
		}

		Location ret = new Location(provider);
		GeoCoordinate lla = gp.getCoordinate();
		ret.setLatitude(lla.getLatitude());
		ret.setLongitude(lla.getLongitude());
		ret.setAltitude(lla.getAltitude());

		// 1073741824.00 marks a value that is not available
		float heading = (float) gp.getHeading();
		if (heading != (float) 1073741824.00)
			ret.setBearing(heading);

		float speed = (float) gp.getSpeed();
		if (speed != (float) 1073741824.00)
			ret.setSpeed(speed);

		double latDif = gp.getLatitudeAccuracy();
		double longDif = gp.getLongitudeAccuracy();

		if (latDif != 1073741824.00 && longDif != 1073741824.00)
			ret.setAccuracy((float) (latDif + longDif) / (float) 2.00);
		return ret;
	}

	/**
	 * clear removes all markers, shapes and overlays from the map
	 * 
	 */
	public final void clear() {
		// Runs in this order: collect the internal objects of markers and shapes, remove tile
		// overlays one by one, drop the selection, remove the collected objects in a single call,
		// then empty all three lists.
		synchronized (this) {
			List<MapObject> mapObjects = new ArrayList<MapObject>();
			for (MarkerImpl markerImpl : m_markerList) {
				markerImpl.collectMapObjects(mapObjects);
			}
			for (ClearableMapObject circleImpl : m_clearables) {
				circleImpl.collectMapObjects(mapObjects);
			}
			for (TileOverlayImpl tileOverlayImpl : m_tileOverlays) {
				tileOverlayImpl.remove();
			}
			selectedMarker = null;
			if (m_internalMap != null) {
				m_internalMap.removeMapObjects(mapObjects);
			}
			m_markerList.clear();
			m_clearables.clear();
			m_tileOverlays.clear();
		}
	}

	/**
	 * snapshot takes a snapshot of the rendered client area of the map
	 * 
	 * @param callback	the callback to receive a bitmap picture of the map
	 */
	public final void snapshot(SnapshotReadyCallback callback) {
		// Passes no bitmap, so the map view decides what to draw into.
		snapshot(callback, null);
	}

	/**
	 * Sums the map's width and height in dp and picks the minimum zoom for that size. For example,
	 * 1080x1920 px at density 3 gives 360+640 = 1000 dp. That is at least 769 but below 1793, so
	 * the minimum becomes 3.
	 */
	public void adjustMinZoomLevel(int width, int height) {

		// work in dp so the minimum zoom level does not depend on the screen density
		float density = m_mapView.getResources().getDisplayMetrics().density;

		// map size in dp
		float fwidth = (float) width / density;
		float fheight = (float) height / density;

		float f = fwidth + fheight;
		float minZoomLevel;
		if (f >= LARGE_MAP_SIZE_THRESHOLD_DP) {
			minZoomLevel = LARGE_MAP_SIZE_MIN_ZOOM_LEVEL;
		} else if (f >= MEDIUM_MAP_SIZE_THRESHOLD_DP) {
			minZoomLevel = MEDIUM_MAP_SIZE_MIN_ZOOM_LEVEL;
		} else {
			minZoomLevel = SMALL_MAP_SIZE_MIN_ZOOM_LEVEL;
		}
		setMinZoomLevel(minZoomLevel);

		// Apply the recalculated minimum zoom level to the current camera
		MapEventQueue.getInstance().post(new MapEvent(m_mapView.getMapViewInternalImpl()) {

			public void run(Object o, com.here.android.restricted.mapping.Map internalMap) {
				CameraPosition mapState = getCameraPosition();
				if (mapState.zoom < sMinZoomLevel) {
					CameraPosition camPosition = CameraPosition.builder(mapState).zoom(sMinZoomLevel).build();
					moveCamera(CameraUpdateFactory.newCameraPosition(camPosition));
				}
			}
		});
	}

	/**
	 * Synchronized on the class because the value is static and shared.
	 */
	public static synchronized void setMinZoomLevel(float minZoomLevel) {
		sMinZoomLevel = minZoomLevel;
	}

	public final Projection getProjection() {
		return new Projection(m_mapView.getMapViewInternalImpl());
	}

	public final boolean isBuildingsEnabled() {
		return m_buildingsEnabled;
	}

	public final boolean isTrafficEnabled() {
		return m_trafficEnabled;
	}

	public final boolean isIndoorEnabled() {
		return m_indoorEnabled;
	}

	public final int getMapType() {
		return m_mapView.getMapType();
	}

	public final float getMaxZoomLevel() {
		// Falls back to 21 until the internal map exists.
		return getInternalMap() != null ? (float) getInternalMap().getMaxZoomLevel() : MAX_ZOOM_LEVEL;
	}

	public final float getMinZoomLevel() {
		return sMinZoomLevel;
	}

	/**
	 * A non-null state is converted directly; null makes getCameraPosition read the live map or
	 * the options.
	 */
	private void notifyOnCameraChanged(MapState cf) {
		if (m_onCameraChangeListener != null) {
			if (cf != null) {
				m_onCameraChangeListener.onCameraChange(createCameraPositionFromMapState(cf));
			} else {
				m_onCameraChangeListener.onCameraChange(getCameraPosition());

			}
		}
	}

	/**
	 * snapshot takes a snapshot of th rendered client area of the map
	 * 
	 * @param callback	the callback to receive a bitmap picture of the map
	 * 
	 * @param		bitmap	the bitmap handed to the map view for the snapshot
	 * 
	 */
	public final void snapshot(SnapshotReadyCallback callback, Bitmap bitmap) {
		if (m_mapView != null) {
			m_mapView.takeSnapshot(callback, bitmap);
		} else {
			// Without a map view, the callback still runs, with a null bitmap.
			callback.onSnapshotReady(null);
		}
	}

	/**
	 * stopAnimation stops the current animation of the map view
	 * 
	 */
	public final void stopAnimation() {
		// Re-centering on the current center with no animation replaces any running animation; the
		// pending callback then gets onCancel. This requires the internal map to be set.
		m_internalMap.setCenter(m_internalMap.getCenter(), MapAnimation.NONE);
		notifyCancelableCallback(true);
	}

	public final void setInfoWindowAdapter(InfoWindowAdapter adaptor) {

		// The bridge object exists only while an adapter is set, so clearing the adapter also
		// clears it on the internal map.
		if (adaptor == null) {
			m_infoBubbleAdapter = null;
		} else {
			m_infoBubbleAdapter = new InfoBubbleAdapterImpl();
		}
		m_infoWindowAdapter = adaptor;

		// Posted to the map event queue so it reaches the internal map once that map is available.
		MapEventQueue.getInstance().post(new MapEvent(m_mapView.getMapViewInternalImpl()) {
			public void run(Object o, com.here.android.restricted.mapping.Map internalMap) {
				internalMap.setInfoBubbleAdapter(m_infoBubbleAdapter);
			}
		});
	}

	/**
	 * If my-location is on, it is switched off and back on around the swap. That deactivates the
	 * old source and activates the new one. When it is off, the source is only stored.
	 */
	public final void setLocationSource(LocationSource source) {

		// use of this interface overrides the default use of the positioning manager for tracking

		boolean wasEnabled = this.isMyLocationEnabled();

		if (wasEnabled) {
			this.setMyLocationEnabled(false);
		}
		m_locationSource = source;
		// re-enable so that the new source gets activated
		if (wasEnabled) {
			this.setMyLocationEnabled(true);
		}
	}

	/**
	 * Created lazily under the lock so that concurrent callers share a single instance.
	 */
	public final UiSettings getUiSettings() {
		synchronized (this) {
			if (m_uiSettings == null)
				m_uiSettings = new UiSettings(m_mapView);
		}
		return m_uiSettings;
	}

	/**
	 * Returns false when no listener is set.
	 */
	public synchronized boolean handleOnMyLocationButtonClick() {

		boolean b = false;
		if (m_onMyLocationButtonClickListener != null) {
			b = m_onMyLocationButtonClickListener.onMyLocationButtonClick();
		}
		return b;
	}

	/**
	 * Live state is read only when the internal map has a positive size. Otherwise the camera
	 * comes from the map options. If both are missing, the cached value is returned unchanged and
	 * may be null.
	 */
	public final CameraPosition getCameraPosition() {

		if (getInternalMap() != null && getInternalMap().getWidth() > 0 && getInternalMap().getHeight() > 0) {
			// the internal map has a size, so its state is ready for querying
			m_cameraPosition = createCameraPositionFromMapState(getInternalMap().getMapState());
		} else {
			if (getMapOptions() != null) {
				m_cameraPosition = getMapOptions().getCamera();
			}
		}
		return m_cameraPosition;
	}

	public final void setBuildingsEnabled(boolean buildings) {
		synchronized (this) {
			// Acts only on a real change. Landmarks and extruded buildings are always switched
			// together.
			if (m_buildingsEnabled != buildings) {
				m_buildingsEnabled = buildings;
				if (m_internalMap != null) // a housekeeping situation to ensure that the internal map knows the state
				{
					m_internalMap.setLandmarksVisible(m_buildingsEnabled);
					m_internalMap.setExtrudedBuildingsVisible(m_buildingsEnabled);
				}
			}
		}
	}

	/**
	 * Returns true in every case. The venue state is pushed to the view only once the internal map
	 * exists.
	 */
	public final boolean setIndoorEnabled(boolean indoor) {

		synchronized (this) {
			if (m_indoorEnabled != indoor) {
				m_indoorEnabled = indoor;
				if (m_internalMap != null) // a housekeeping situation to ensure that the internal map knows the state
				{
					m_mapView.setVenueState(indoor);
				}
			}
		}
		return true;
	}

	public final boolean isMyLocationEnabled() {
		return m_myLocationEnabled;
	}

	/**
	 * One-shot: the callback is cleared after it runs, so a later load event does not call it
	 * again.
	 */
	public void callOnMapLoadedCallback() {
		synchronized (this) {
			if (m_onMapLoadedCallback != null) {
				m_onMapLoadedCallback.onMapLoaded();
				m_onMapLoadedCallback = null;
			}
		}

	}

	/**
	 * Like animateCamera, it cancels any pending callback, but it applies the update without
	 * animation and stores no new callback.
	 */
	public final void moveCamera(CameraUpdate update) {
		notifyCancelableCallback(true);
		update.update(m_mapView, false);
	}

	public final void setMapType(int type) {
		m_mapView.setMapType(type);
	}

	/**
	 * Before the engine and internal map exist, only the request is recorded. With a
	 * LocationSource, the indicator is taken from the internal map and detached from the
	 * positioning manager, so updates reach it only through onMyLocationChanged. Without a source,
	 * the positioning manager is started or stopped. The map view's layer is updated even when the
	 * value did not change.
	 */
	public final void setMyLocationEnabled(boolean myLocation) {
		// control the polling of the position manager related to the MyLocation button of the mapView
		synchronized (this) {
			// we have to wait for an internal map reference to defer this until we have it to activate and get
			// the corresponding position indicator or we will connect to nothing
			if (MapFactory.getMapEngine() == null || getInternalMap() == null) {
				// defer
				m_setMyLocationEnabled = myLocation;
			} else {
				if (myLocation != m_myLocationEnabled) {

					m_myLocationEnabled = myLocation;
					if (m_locationSource != null) {
						// if the application has set a location source, then we use that rather than internal
						// position manager paradigm
						if (myLocation) {

							m_positionIndicator = getInternalMap().getPositionIndicator();
							setPositionListener(false);

							m_locationSource.activate(new LocationSource.OnLocationChangedListener() {

								public void onLocationChanged(Location location) {
									GoogleMap.this.onMyLocationChanged(location);
								}
							});
						} else {
							m_locationSource.deactivate();
							setPositionListener(false);
							m_positionIndicator = null;

						}
					} else {

						setPositionManagerEnabled(myLocation);
						if (myLocation == false) {
							setPositionListener(false);
						}
					}
				}

				m_mapView.myLocationLayerEnabled(myLocation);
			}
		}
	}

	public final void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) {
		synchronized (this) {
			m_onCameraChangeListener = onCameraChangeListener;
		}
	}

	public final void setOnMapClickListener(OnMapClickListener listener) {

		synchronized (this) {
			m_onMapClickListener = listener;
		}
	}

	public final synchronized void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) {
		m_onMyLocationButtonClickListener = onMyLocationButtonClickListener;
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		synchronized (this) {
			m_onMarkerClickListener = listener;
		}
	}

	public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
		synchronized (this) {
			m_OnMarkerDragListener = listener;
		}
	}

	/**
	 * A non-null callback asks the map view for a loaded notification, and null withdraws that
	 * request. callOnMapLoadedCallback then delivers it once.
	 */
	public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
		synchronized (this) {
			m_onMapLoadedCallback = callback;
			if (callback != null) {
				m_mapView.requestOnLoadedCallback();
			} else {
				m_mapView.removeOnLoadedCallback();
			}
		}
	}

	/**
	 * Replaces any registered listener; its callbacks are posted to a handler
	 * of the calling thread.
	 */
	public final void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {

		synchronized (m_OnMyLocationChangeListeners) {
			m_OnMyLocationChangeListeners.clear();
			// A null listener only clears the registration.
			if (listener != null) {
				// A Handler created with no arguments binds to the calling thread's Looper, so
				// this must be called on a thread that has one.
				m_OnMyLocationChangeListeners.put(listener, new Handler());
			}
		}
	}

	public final void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
		synchronized (this) {
			m_onMapLongClickListener = onMapLongClickListener;
		}
	}

	public final void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) {
		synchronized (this) {
			m_onInfoWindowClickListener = onInfoWindowClickListener;
		}
	}

	/**
	 * Detaches the map view listeners and the transform listener. It assumes the internal map was
	 * set.
	 */
	@Override
	public void finalize() throws Throwable {

		setMapView(null);
		getInternalMap().removeMapTransformListener(m_mapTransformListener);
		super.finalize();
	}

	/**
	 * Compares by identity, so only the exact selected instance is cleared.
	 */
	public void clearSelected(Marker marker) {

		if (marker == selectedMarker) {
			selectedMarker = null;
		}
	}

	/**
	 * @return The internal map object.
	 */
	public com.here.android.restricted.mapping.Map getInternalMap() {
		return m_internalMap;
	}

	/**
	 * Must be called once the internal map exists. Until then, traffic, indoor and my-location
	 * changes are only recorded. The camera comes from the options, or from the map if the options
	 * have none.
	 */
	public void onInitializationComplete(com.here.android.restricted.mapping.Map map) {
		m_internalMap = map;
		if (getMapOptions() != null) {
			m_cameraPosition = getMapOptions().getCamera();
			if (m_cameraPosition == null) {
				m_cameraPosition = getCameraPosition();
			}
		}
		synchronized (this) {
			if (m_setMyLocationEnabled != null) {
				// it was set before we got a map to work with
				boolean myLocation = m_setMyLocationEnabled.booleanValue();
				// The request is cleared before replaying it, and the internal map is now set, so
				// setMyLocationEnabled applies it instead of deferring again.
				m_setMyLocationEnabled = null;
				setMyLocationEnabled(myLocation);
			}
			if (m_trafficEnabled != m_internalMap.isTrafficInfoVisible()) {
				m_internalMap.setTrafficInfoVisible(m_trafficEnabled);
			}
			if (m_indoorEnabled != m_internalMap.isVenueMapTilesVisible()) {
				m_mapView.setVenueState(m_indoorEnabled);
			}

		}

		m_mapView.myLocationLayerEnabled(isMyLocationEnabled());

		// the MyLocation button is not part of the internal map engine, the map view controls it
		m_mapView.myLocationButtonEnabled(getUiSettings().isMyLocationButtonEnabled());

		// Registered last, so transform-end callbacks start only after the settings above have
		// been applied.
		m_internalMap.addMapTransformListener(m_mapTransformListener);
	}

	/**
	 * Detaches the listeners from the old view before attaching them to the new one. A null view
	 * only detaches.
	 */
	public void setMapView(MapView mapview) {
		if (m_mapView != null) {

			selectedMarker = null;
			m_mapView.removeMapEventListener(m_mapEventListener);
			m_mapView.setMapMarkerDragListener(null);
		}

		m_mapView = mapview;
		if (mapview != null) {
			m_mapView.addMapEventListener(m_mapEventListener);
			setDragEventListener(true);
		}
	}

	/**
	 * The MarkerImpl constructor adds the marker to the map at once. The list entry is what lets
	 * taps, drags, bubbles and clear() find it.
	 */
	public final Marker addMarker(MarkerOptions options) {
		synchronized (this) {
			MarkerImpl markerImpl = new MarkerImpl(options, m_mapView.getMapViewInternalImpl(), this);
			m_markerList.add(markerImpl);
			return markerImpl;
		}
	}

	public final Circle addCircle(CircleOptions options) {
		synchronized (this) {
			CircleImpl circleImpl = new CircleImpl(this, options, m_mapView.getMapViewInternalImpl());
			m_clearables.add(circleImpl);
			return circleImpl;
		}
	}

	public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
		// Ground overlays without an image or a location are rejected before anything is added.
		if (options.getImage() == null || options.getLocation() == null) {
			throw new IllegalArgumentException();
		}
		synchronized (this) {
			GroundOverlayImpl overlayImpl = new GroundOverlayImpl(this, options, m_mapView.getMapViewInternalImpl());
			m_clearables.add(overlayImpl);
			return overlayImpl;
		}
	}

	public final Polygon addPolygon(PolygonOptions options) {
		synchronized (this) {
			PolygonImpl impl = new PolygonImpl(this, options, m_mapView.getMapViewInternalImpl());
			m_clearables.add(impl);
			return impl;
		}
	}

	public final Polyline addPolyline(PolylineOptions options) {
		synchronized (this) {
			PolylineImpl impl = new PolylineImpl(this, options, m_mapView.getMapViewInternalImpl());
			m_clearables.add(impl);
			return impl;
		}
	}

	public final TileOverlay addTileOverlay(TileOverlayOptions option2) {

		// Tile overlays without a tile provider are rejected.
		if (option2.getTileProvider() == null)
			throw new IllegalArgumentException();
		synchronized (this) {
			TileOverlayImpl tileImpl = new TileOverlayImpl(this, option2, m_mapView.getMapViewInternalImpl());
			m_tileOverlays.add(tileImpl);
			return tileImpl;
		}
	}

	public final void setPadding(int left, int top, int right, int bottom) {

		m_mapView.setMapPadding(left, top, right, bottom);
		// use the mapviews post to request the layout on the main thread
		m_mapView.post(new Runnable() {
			public void run() {
				if (m_mapView != null) {
					m_mapView.requestLayout();
				}
			}
		});
	}

	public final void setTrafficEnabled(boolean traffic) {
		synchronized (this) {
			// Acts only on a change. If the internal map does not exist yet,
			// onInitializationComplete applies the flag.
			if (traffic != m_trafficEnabled) {
				m_trafficEnabled = traffic;
				// apply to the internal map if it is up, otherwise it is applied on initialization
				if (m_internalMap != null) // a housekeeping situation to ensure that the internal map knows the state
				{
					m_internalMap.setTrafficInfoVisible(traffic);
				}
			}
		}
	}

	/**
	 * Matches either the internal marker's hash or its info bubble's hash, which
	 * onMapObjectsSelected relies on to tell the two kinds of tap apart.
	 */
	public MarkerImpl findMarkerByHash(int hash) {
		for (MarkerImpl mo : m_markerList) {
			if (mo.getMarker().hashCode() == hash || mo.getInfoHash() == hash) {
				return mo;
			}
		}
		return null;
	}

	/**
	 * Reached from MarkerImpl.doRemoveMarker: it drops the selection first, then stops tracking
	 * the marker.
	 */
	public void removeMarker(Marker marker) {
		clearSelected(marker);
		m_markerList.remove(marker);
	}

	/**
	 * onCancel is sent when a gesture, a new camera update or stopAnimation interrupts the
	 * animation; onFinish is sent when the map transform ends.
	 */
	public interface CancelableCallback {

		void onCancel();

		void onFinish();
	}

	public interface InfoWindowAdapter {

		public View getInfoWindow(Marker marker);

		public View getInfoContents(Marker marker);

	}

	// Called when the my location button is clicked.
	public interface OnMyLocationButtonClickListener {
		boolean onMyLocationButtonClick();
	}

	public interface SnapshotReadyCallback {
		public void onSnapshotReady(Bitmap bitmap);
	}

}
