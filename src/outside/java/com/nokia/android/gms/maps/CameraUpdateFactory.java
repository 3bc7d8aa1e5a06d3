package com.nokia.android.gms.maps;

import android.graphics.Point;

import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.LatLngBounds;

/**
 * Creates CameraUpdate instances.
 */
public class CameraUpdateFactory {

    /**
     * Returns a CameraUpdate that moves the center of the screen to the given latitude and longitude specified by
     * latLng, while keeping the current zoom level.
     */
    public static CameraUpdate newLatLng(LatLng latLng) {
        // Zoom stays at -1, which both cacheChanges and doUpdate treat as "keep current zoom".
        return new CameraLatLngUpdate(latLng);
    }

    /**
     * Returns a CameraUpdate that moves the center of the screen to the given latitude and longitude specified by
     * latLng, while modifying the zoom level to the value specified by zoom.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // Zoom is clamped at construction, so out-of-range values never reach the map.
        return new CameraLatLngUpdate(latLng, zoom);
    }

    /**
     * Returns a CameraUpdate that transforms the camera such that the specified latitude/longitude bounds are centered
     * on screen at the greatest possible zoom level.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Fits to the map's own width and height minus padding on each side, once the map has a
        // non-zero size.
        return new CameraLatLngUpdate(bounds, padding);
    }

    /**
     * Returns a CameraUpdate that transforms the camera such that the specified latitude/longitude bounds are centered
     * on screen at the greatest possible zoom level.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        // Width and height replace the map size in the fit; padding is still subtracted twice from
        // each.
        return new CameraLatLngUpdate(bounds,width,height, padding);
    }

    /**
     * Returns a CameraUpdate that transforms the camera according to the given parameters.
     */
    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        // The target must be non-null or the queued update throws NullPointerException.
        return new CameraPositionUpdate(cameraPosition);
    }

    /**
     * Returns a CameraUpdate that moves camera by x and y pixels from current position.
     */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        // Values are screen pixels measured from the current center, not coordinates.
        return new CameraScrollUpdate(xPixel, yPixel);
    }

    /**
     * Returns a CameraUpdate that modifies the zoom level by +1. Note that this value is added to the current zoom
     * level. It is not necessarily set as the new zoom level.
     */
    public static CameraUpdate zoomIn() {
        // The step is IN_STEP (1.0), clamped to the zoom range, so at 21 this changes nothing.
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.IN);
    }

    /**
     * Returns a CameraUpdate that modifies the zoom level by -1. Note that this value is subtracted from the current
     * zoom level. It is not necessarily set as the new zoom level.
     */
    public static CameraUpdate zoomOut() {
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.OUT);
    }

    /**
     * Returns a CameraUpdate that modifies the zoom level by the value specified by amount. Note that this value is
     * added to the current zoom level. It is not necessarily set as the new zoom level.
     */
    public static CameraUpdate zoomBy(float amount) {
        // Negative amounts zoom out; the result is clamped.
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.BY, amount);
    }

    /**
     * Returns a CameraUpdate that modifies the zoom level by the value specified by amount, and with a focus on the
     * point specified by focus. Note that this value is added to the current zoom level. It is not necessarily
     * set as the new zoom level.
     */
    public static CameraUpdate zoomBy(float amount, Point focus) {
        // With a focus the zoom is done around that screen point rather than the center.
        return new CameraZoomUpdate(amount, focus);
    }

    /**
     * Returns a CameraUpdate that sets the zoom level to value specified by amount.
     */
    public static CameraUpdate zoomTo(float amount) {
        // The value is clamped, so zoomTo(30) gives 21.
        return new CameraZoomUpdate(CameraZoomUpdate.ZoomUpdateType.TO, amount);
    }
}
