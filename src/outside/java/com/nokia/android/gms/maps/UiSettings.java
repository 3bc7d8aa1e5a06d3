/*
 * Exposes the map's UI toggles as getters and setters that forward to the MapView given to the
 * constructor. The one exception is the my-location button state, which this object also caches.
 * Reads of that state come from the cache, not from the view.
 */
package com.nokia.android.gms.maps;

/**
 * Controls the map's UI elements and gestures through its MapView.
 */
public final class UiSettings {

    public static final boolean MY_LOCATION_BUTTON_ENABLED_DEFAULT = true;

    public MapView m_mapView = null;
    /**
     * Starts at the default true, so the view hears about the button only after a setter call that
     * changes the value. A first call with true sends nothing to the view.
     */
    public boolean m_myLocationButtonEnabled = MY_LOCATION_BUTTON_ENABLED_DEFAULT;

    public UiSettings(MapView mapView) {
        m_mapView = mapView;
    }

    public boolean isCompassEnabled() {
        return m_mapView.getCompassEnabled();
    }

    public boolean isMyLocationButtonEnabled() {
        return m_myLocationButtonEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return m_mapView.getRotateGesturesEnabled();
    }

    public boolean isScrollGesturesEnabled() {
        return m_mapView.getScrollGesturesEnabled();
    }

    public boolean isTiltGesturesEnabled() {
        return m_mapView.getTiltGesturesEnabled();
    }

    public boolean isZoomControlsEnabled() {
        return m_mapView.getZoomControlsEnabled();
    }

    public boolean isZoomGesturesEnabled() {
        return m_mapView.getZoomGesturesEnabled();
    }

    /**
     * Switches rotate, scroll, tilt and zoom gestures together. Zoom controls and the compass keep
     * their current state.
     */
    public void setAllGesturesEnabled(boolean isEnabled) {
        m_mapView.rotateGesturesEnabled(isEnabled);
        m_mapView.scrollGesturesEnabled(isEnabled);
        m_mapView.tiltGesturesEnabled(isEnabled);
        m_mapView.zoomGesturesEnabled(isEnabled);
    };

    public void setCompassEnabled(boolean isEnabled) {
        m_mapView.compassEnabled(isEnabled);
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        // Locks on this so that comparing and updating the cached flag and forwarding it to the
        // view happen as one step for concurrent setter calls.
        synchronized (this) {
            if (enabled != m_myLocationButtonEnabled) {
                m_myLocationButtonEnabled = enabled;
                m_mapView.myLocationButtonEnabled(m_myLocationButtonEnabled);
            }
        }
    }

    public void setRotateGesturesEnabled(boolean isEnabled) {
        m_mapView.rotateGesturesEnabled(isEnabled);
    }

    public void setScrollGesturesEnabled(boolean isEnabled) {
        m_mapView.scrollGesturesEnabled(isEnabled);
    }

    public void setTiltGesturesEnabled(boolean isEnabled) {
        m_mapView.tiltGesturesEnabled(isEnabled);
    }

    public void setZoomControlsEnabled(boolean isEnabled) {
        m_mapView.zoomControlsEnabled(isEnabled);
    }

    public void setZoomGesturesEnabled(boolean isEnabled) {
        m_mapView.zoomGesturesEnabled(isEnabled);
    }

}
