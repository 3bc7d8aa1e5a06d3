/*
 * Adapts the HERE positioning engine, reached through MapFactory, to a client API in the style of
 * Play services. connect() initializes the map factory asynchronously; on success it posts
 * onConnected to each registered callback on that callback's Handler and starts the positioning
 * manager with m_PositioningListener, and on failure it posts onConnectionFailed instead. Each
 * position update goes through getMyLocation, which converts it to an android Location, then
 * through onMyLocationChanged, which caches it in m_lastLocation and posts it to each location
 * listener's Handler. A PendingIntent request is wrapped in a LocationListener that sends the
 * location as an Intent extra. The geofence methods check their arguments and the connection, then
 * report a result to the listener on the caller's thread without storing anything.
 */
package com.nokia.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPosition;
import com.here.android.common.LocationMethod;
import com.here.android.common.LocationStatus;
import com.here.android.common.PositionListener;
import com.here.android.common.PositioningManager;
import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapEngine;
import com.here.android.mapping.MapFactory;
import com.nokia.android.gms.common.ConnectionResult;
import com.nokia.android.gms.common.GooglePlayServicesClient;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationClient implements GooglePlayServicesClient {

	public interface OnAddGeofencesResultListener {

		void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds);
	}

	public interface OnRemoveGeofencesResultListener {

		void onRemoveGeofencesByPendingIntentResult(int statusCode, PendingIntent pendingIntent);

		void onRemoveGeofencesByRequestIdsResult(int statusCode, String[] geofenceRequestIds);
	}

	/**
	 * Key of the nested Bundle that getErrorCode, getGeofenceTransition and hasError read; it is
	 * built from the class name, giving com.nokia.android.gms.location.LocationClient.IntentData.
	 */
	public static final String INTENT_DATA_KEY = LocationClient.class.getName() + ".IntentData";
	public static final String ERROR_CODE_KEY = "LocationErrorCode";
	public static final String TRANSITION_FLAG_KEY = "TransitionFlag";
	public final static String KEY_LOCATION_CHANGED = "com.nokia.android.gms.location.LOCATION";
	public static final String KEY_MOCK_LOCATION = "mockLocation";

	/**
	 * Returns -1 both when the intent has no data bundle and when the bundle lacks ERROR_CODE_KEY,
	 * so those two cases look the same to the caller.
	 */
	public static int getErrorCode(Intent intent) {
		int errorCode = -1;
		Bundle intentData = intent.getBundleExtra(INTENT_DATA_KEY);
		if (intentData != null) {
			errorCode = intentData.getInt(ERROR_CODE_KEY, -1);
		}
		return errorCode;
	}

	/**
	 * Same lookup as getErrorCode; -1 means that either the bundle or TRANSITION_FLAG_KEY is
	 * absent.
	 */
	public static int getGeofenceTransition(Intent intent) {
		int transition = -1;
		Bundle intentData = intent.getBundleExtra(INTENT_DATA_KEY);
		if (intentData != null) {
			transition = intentData.getInt(TRANSITION_FLAG_KEY, -1);
		}
		return transition;
	}

	public static List<Geofence> getTriggeringGeofences(Intent intent) {
		intent.getBundleExtra(INTENT_DATA_KEY);
		return null;
	}

	/**
	 * Returns true when the error code is neither -1 nor 0, and false when there is no data bundle at all,
	 * so an intent without data never counts as an error.
	 */
	public static boolean hasError(Intent intent) {
		Bundle intentData = intent.getBundleExtra(INTENT_DATA_KEY);
		if (intentData != null) {
			int errorCode = intentData.getInt(ERROR_CODE_KEY, -1);
			if (errorCode != -1 && errorCode != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Passed to MapFactory.initFactory in connect() and used as the Context when a wrapped
	 * PendingIntent is sent.
	 */
	public Context m_context;

	/**
	 * Each listener maps to the Handler its updates are posted on; registering a listener again
	 * replaces its Handler, so it still gets one post per fix. Its monitor also guards
	 * m_lastLocation and the writes in the two register methods.
	 */
	public final HashMap<LocationListener, Handler> m_locationListeners = new HashMap<LocationListener, Handler>();

	public final HashMap<ConnectionCallbacks, Handler> m_connectionCallbacks = new HashMap<ConnectionCallbacks, Handler>();

	public final HashMap<OnConnectionFailedListener, Handler> m_onConnectionFailedListeners = new HashMap<OnConnectionFailedListener, Handler>();

	/**
	 * Lets removeLocationUpdates(PendingIntent) find the wrapper listener created for an intent,
	 * and keeps a repeated request for the same intent from adding a second wrapper.
	 */
	public final HashMap<PendingIntent, LocationListener> m_pendingIntentListeners = new HashMap<PendingIntent, LocationListener>();

	/**
	 * Written only by onMyLocationChanged and never cleared, so once a fix arrives getLastLocation
	 * returns it even after disconnect().
	 */
	public Location m_lastLocation;
	
	/**
	 * The constructor creates Handlers bound to the calling thread, so it must run on a thread
	 * that has a Looper; if a map engine already exists, onConnected is posted at once.
	 */
	public LocationClient(Context context, ConnectionCallbacks listener, OnConnectionFailedListener failedListener) {
		super();
		registerConnectionCallbacks(listener);
		registerConnectionFailedListener(failedListener);
		m_context = context;
    }

	/**
	 * A single shared instance, so that setPositionManagerEnabled(false) removes the same object
	 * that enabling added; fix-status changes are ignored.
	 */
	public PositionListener m_PositioningListener = new PositionListener() {

		@Override
		public void onPositionFixChanged(LocationMethod method, LocationStatus status) {
		}

		@Override
		public void onPositionUpdated(LocationMethod method, GeoPosition position) {
			onMyLocationChanged(getMyLocation(position, method));
		}

	};

	/**
	 * Checks run in this order: an empty or null list gives IllegalArgumentException, a null
	 * listener gives NullPointerException, and no connection gives IllegalStateException. For
	 * geofences with ids "a" and "b", the listener gets 1000 and ["a", "b"].
	 */
	public void addGeofences(List<Geofence> geofences, PendingIntent pendingIntent, OnAddGeofencesResultListener listener) {
		if (geofences == null || geofences.size() == 0) {
			throw new IllegalArgumentException();
		}
		if (listener == null) {
			throw new NullPointerException();
		}
		if (!isConnected()) {
			throw new IllegalStateException();
		}

		String[] geofenceIds = new String[geofences.size()];
		for (int i = 0; i < geofences.size(); i++) {
			geofenceIds[i] = geofences.get(i).getRequestId();
		}
		listener.onAddGeofencesResult(1000, geofenceIds);
	}

	@Override
	public void connect() {
		if (!isConnected()) {
			MapFactory.initFactory(m_context,
					new FactoryInitListener() {
						@Override
						public void onFactoryInitializationCompleted(InitError initError) {
							if (initError == InitError.NONE) {
								for (final ConnectionCallbacks entry : m_connectionCallbacks.keySet()) {
									m_connectionCallbacks.get(entry).post(new Runnable() {
										@Override
										public void run() {
											entry.onConnected(null);
										}
									});
								}
								setPositionManagerEnabled(true);
							} else {
								for (final OnConnectionFailedListener entry : m_onConnectionFailedListeners.keySet()) {
									m_onConnectionFailedListeners.get(entry).post(new Runnable() {
										@Override
										public void run() {
											// Every failure listener receives the same status code
											// 3 whatever the InitError value was.
											entry.onConnectionFailed(new ConnectionResult(3, null));
										}
									});
								}
							}
						}

					});
		}
	}

	@Override
	public void disconnect() {
		if (isConnected()) {
			for (final ConnectionCallbacks entry : m_connectionCallbacks.keySet()) {
				m_connectionCallbacks.get(entry).post(new Runnable() {
					@Override
					public void run() {
						entry.onDisconnected();
					}
				});
			}
			setPositionManagerEnabled(false);
		}
	}

	/**
	 * Prefers the cached fix; otherwise it asks the positioning manager for its current position,
	 * and returns null when there is no map engine or the position is null or invalid.
	 */
	public Location getLastLocation() {
		if (m_lastLocation != null)
			return m_lastLocation;
		
		Location location = null;
		PositioningManager positioningManager = null;
		
		GeoPosition position = null;
		MapEngine mapEngine = MapFactory.getMapEngine();
		if (mapEngine != null) {
			positioningManager = MapFactory.getPositioningManager();
			position = positioningManager.getPosition();
		}
		if (position != null && position.isValid()) {
			location = getMyLocation(position, positioningManager.getLocationMethod());
		}
		return location;
	}

	@Override
	public boolean isConnected() {
		return MapFactory.getMapEngine() != null;
	}

	@Override
	public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
		return m_connectionCallbacks.containsKey(listener);
	}

	@Override
	public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
		return m_onConnectionFailedListeners.containsKey(listener);
	}

	@Override
	public void registerConnectionCallbacks(final ConnectionCallbacks listener) {
		synchronized (m_locationListeners) {
			m_connectionCallbacks.put(listener, new Handler());
		}
		if (isConnected()) {
			m_connectionCallbacks.get(listener).post(new Runnable() {
				@Override
				public void run() {
					listener.onConnected(null);
				}
			});
		}
	}

	@Override
	public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
		synchronized (m_locationListeners) {
			m_onConnectionFailedListeners.put(listener, new Handler());
		}
	}

	/**
	 * Uses the same validation order as addGeofences and echoes the given ids back with status
	 * 1000.
	 */
	public void removeGeofences(List<String> requests, OnRemoveGeofencesResultListener listener) {
		if (requests == null || requests.size() == 0) {
			throw new IllegalArgumentException();
		}
		if (listener == null) {
			throw new NullPointerException();
		}
		if (!isConnected()) {
			throw new IllegalStateException();
		}

		String[] geofenceIds = new String[requests.size()];
		for (int i = 0; i < requests.size(); i++) {
			geofenceIds[i] = requests.get(i);
		}
		listener.onRemoveGeofencesByRequestIdsResult(1000, geofenceIds);
	}

	public void removeGeofences(PendingIntent pendingIntent, OnRemoveGeofencesResultListener listener) {
		// Both null checks come before the connection check, so a null argument gives
		// NullPointerException even while disconnected.
		if (listener == null || pendingIntent == null) {
			throw new NullPointerException();
		}
		if (!isConnected()) {
			throw new IllegalStateException();
		}
		listener.onRemoveGeofencesByPendingIntentResult(1000, pendingIntent);
	}

	/**
	 * Removing an unknown listener does nothing, and positioning keeps running even when the map
	 * becomes empty.
	 */
	public void removeLocationUpdates(LocationListener listener) {
		synchronized (m_locationListeners) {
			m_locationListeners.remove(listener);
		}
	}

	/**
	 * An intent that was never registered is ignored; otherwise its wrapper listener and its map
	 * entry are both dropped.
	 */
	public void removeLocationUpdates(PendingIntent pendingIntent) {
		if (m_pendingIntentListeners.containsKey(pendingIntent)) {
			removeLocationUpdates(m_pendingIntentListeners.get(pendingIntent));
			m_pendingIntentListeners.remove(pendingIntent);
		}
	}

	/**
	 * The Handler binds to the calling thread's Looper, so the updates are delivered on that
	 * thread.
	 */
	public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
		requestLocationUpdates(request, listener, new Handler());
	}

	/**
	 * Each call adds m_PositioningListener again and restarts the positioning manager from inside
	 * the map event queue, not on the caller's thread.
	 */
	private void requestLocationUpdates(LocationRequest request, LocationListener listener, Handler handler) {
		synchronized (m_locationListeners) {
			m_locationListeners.put(listener, handler);
		}
		// result is always async
		MapEventQueue.getInstance().post(new MapEvent() {
			@Override
			public void run(Object object, com.here.android.restricted.mapping.Map map) {
				setPositionManagerEnabled(true);
			}
		});
	}

	/**
	 * A PendingIntent that is already registered makes this call do nothing, so a second request
	 * for it has no effect.
	 */
	public void requestLocationUpdates(LocationRequest request, final PendingIntent pendingIntent) {
		final LocationListener listener;
		if (!m_pendingIntentListeners.containsKey(pendingIntent)) {
			listener = new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					// Each fix is sent as a fresh fill-in Intent that carries the Location under
					// KEY_LOCATION_CHANGED.
					Intent intent = new Intent();
					intent.putExtra(KEY_LOCATION_CHANGED, location);
					try {
						// A CanceledException is swallowed, and the wrapper stays registered
						// afterwards.
						pendingIntent.send(m_context, 0, intent);
					} catch (PendingIntent.CanceledException e) {
					}
				}
			};
			m_pendingIntentListeners.put(pendingIntent, listener);
			requestLocationUpdates(request, listener);
		}
	}

	/**
	 * Callbacks are posted to a Handler on the given Looper, not on the caller's thread.
	 */
	public void requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
		requestLocationUpdates(request, listener, new Handler(looper));
	}

	@Override
	public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
		synchronized (m_connectionCallbacks) {
			m_connectionCallbacks.remove(listener);
		}
	}

	@Override
	public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
		synchronized (m_onConnectionFailedListeners) {
			m_onConnectionFailedListeners.remove(listener);
		}
	}

    /**
     * Only GPS and NETWORK map to a LocationManager provider; any other method keeps the initial
     * provider string.
     */
    private Location getMyLocation(GeoPosition position, LocationMethod locationMethod) {
    	String provider = "";
    	switch (locationMethod) {
    	case GPS:
    		provider = LocationManager.GPS_PROVIDER;
    		break;
    	case NETWORK:
    		provider = LocationManager.NETWORK_PROVIDER;
    		break;
    	default:
    		break;
    	}
    	Location location = new Location(provider);
    	GeoCoordinate coordinate = position.getCoordinate();
		location.setLatitude(coordinate.getLatitude());
    	location.setLongitude(coordinate.getLongitude());
    	location.setAltitude(coordinate.getAltitude());
    	// 1073741824 marks a value the positioning engine does not know
    	float speed = (float) position.getHeading();
    	if (speed != 1073741824.0f) {
    		location.setBearing(speed);
    	}
    	speed = (float) position.getSpeed();
    	if (speed != 1073741824.0f) {
    		location.setSpeed(speed);
    	}
		// When both values are known, the accuracy is their mean; for example, 4.0 and 6.0 give
		// 5.0f.
		double lat = position.getLatitudeAccuracy();
		double lon = position.getLongitudeAccuracy();
		if (lat != 1073741824.0
				&& lon != 1073741824.0) {
			location.setAccuracy((float) (lat + lon) / 2.0f);
		}
    	return location;
    }

    /**
     * Caching and posting happen under one lock, so a listener added or removed concurrently is
     * either fully included in this fix or left out of it; all listeners get the same Location
     * object.
     */
    private void onMyLocationChanged(final Location location) {
		synchronized (m_locationListeners) {
			m_lastLocation = location;
			for (final Map.Entry<LocationListener, Handler> entry : m_locationListeners.entrySet()) {
				entry.getValue().post(new Runnable() {
					@Override
					public void run() {
						entry.getKey().onLocationChanged(location);
					}
				});
			}
		}
    }

    /**
     * Enabling starts the manager with both GPS and network; it is called from a successful
     * connect, from each location request, and (with false) from disconnect.
     */
    private void setPositionManagerEnabled(boolean enabled) {
    	PositioningManager positioningManager = MapFactory.getPositioningManager();
    	if (enabled) {
    		positioningManager.addPositionListener(m_PositioningListener);
    		positioningManager.start(LocationMethod.GPS_NETWORK);
    	} else {
    		positioningManager.removePositionListener(m_PositioningListener);
    		positioningManager.stop();
    	}
    }

	public void setMockLocation(Location location) {
		// mock locations are not supported
	}

	public void setMockMode(boolean isMockMode) {
		// mock mode is not supported
	}

}
