package com.nokia.android.gms.maps;

import android.location.Location;

/**
 * LocationSource allows the client application to provide a custom user 
 * location.
 */
public interface LocationSource {
	/**
	 * Receives each new location from an activated source.
	 */
	public interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    /**
     * Activates the provider to send location updates on the specified listener.
     */
    void activate(OnLocationChangedListener listener);

    /**
     * Deactivates the location source and stops it from sending location updates.
     */
    void deactivate();
}
