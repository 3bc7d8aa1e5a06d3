/*
 * Base for camera updates applied to a MapView; clampZoom keeps zoom between
 * GoogleMap.sMinZoomLevel and 21.
 */
package com.nokia.android.gms.maps;

public abstract class CameraUpdate {
	public abstract void update(MapView view, boolean animated);

    public static final double clampZoom(double zoom) {
        return Math.max(GoogleMap.sMinZoomLevel, Math.min(21.0, zoom));
    }
}
