package com.nokia.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.LatLngBounds;
import com.nokia.android.gms.maps.model.VisibleRegion;

/**
 * A projection is used to translate between on screen location and geographic 
 * coordinates on the surface of the Earth as represented by a GoogleMap.
 *
 * @see  GoogleMap#getProjection()
 */
public final class Projection {

	public com.here.android.mapping.MapView m_mapView;
	

	/**
	 * Internal use only.
	 * 
	 * @param mapView
	 */
    public Projection(com.here.android.mapping.MapView mapView){
		m_mapView = mapView;
	}
	
	private Map map(){
		// Cast to the restricted Map type, which offers the pixel and geo conversions used below.
		return (Map) m_mapView.getMap();
	}
	
	/**
	 * Returns a LatLng value given the on-screen location. 
	 * @param location 
	 */
	public LatLng fromScreenLocation(Point location) {
		
		GeoCoordinate geoCoord = null;
		
		if (map() != null) { 
			// Pixel coordinates are converted to float; a point off the map surface may give no
			// coordinate.
			geoCoord = map().pixelToGeo(
					new PointF((float) location.x,
							(float) location.y));
			
			if (geoCoord == null) {
                // no coordinate for this point: report the north pole
				return (new LatLng(90, 0)); // north pole
			}
			else {
				return new LatLng(geoCoord.getLatitude(), geoCoord.getLongitude());
			}
		}
        else {
			// Null only when there is no map.
			return null;
		}
	}
	
	/**
	 * Returns the region of the map that is currently visible, or null if
	 * there is no map.
	 *
	 */
	public VisibleRegion getVisibleRegion() {
		VisibleRegion vr = null;
		
		if (map() != null) {
			
			GeoBoundingBox box = map().getBoundingBox();
			GeoCoordinate topLeft = box.getTopLeft();
			GeoCoordinate bottomRight = box.getBottomRight();
			
			// construct box corners
			LatLng testFarLeft = new LatLng(topLeft.getLatitude(), topLeft.getLongitude());
			LatLng testNearRight = new LatLng(bottomRight.getLatitude(), bottomRight.getLongitude());
			// The bounding box gives two opposite corners; the other two are formed by crossing
			// their latitudes and longitudes.
			LatLng testFarRight = new LatLng(topLeft.getLatitude(), bottomRight.getLongitude());
			LatLng testNearLeft = new LatLng(bottomRight.getLatitude(), topLeft.getLongitude());
			
			// bounds spanned by the far-right and near-left corners
			LatLngBounds llb = LatLngBounds.builder().include(testFarRight).include(testNearLeft).build();
			vr = new VisibleRegion(testNearLeft, testNearRight, testFarLeft, testFarRight, llb);
		}
		return vr;
	}
	
	/**
	 * Returns the on-screen location that corresponds to the specified 
	 * geographic location. The on-screen location is measured in pixels relative
	 * to the top-left of the map. Locations off the screen may have negative 
	 * coordinates or coordinates greater than the screen width and/or height.
	 * 
	 * @param location
	 */
	public Point toScreenLocation(LatLng location) {
		
		PointF p = null;
		
		
		// convert location
		if (map() != null) {
			p = map().geoToPixel(
					MapFactory.createGeoCoordinate(location.latitude,
							location.longitude));
		}

		if ( p == null ) {
	        // off-screen co-ordinates for items that cannot be placed
	        // return point Integer.MAX_VALUE,Integer.MAX_VALUE
		    return new Point(Integer.MAX_VALUE,Integer.MAX_VALUE); 
		}

		// Casting truncates toward zero, e.g. 12.9 becomes 12 and -0.5 becomes 0.
		return new Point((int)p.x, (int)p.y);
	}

}
