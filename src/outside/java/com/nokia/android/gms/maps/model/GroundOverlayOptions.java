package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapFactory;

/**
 * Options for adding a ground overlay to a map.
 */
public class GroundOverlayOptions implements Parcelable {

	/**
	 * This marks a height that is derived from the image aspect ratio in getHeight() rather than
	 * stored.
	 */
	public static final float NO_DIMENSION = -1;

	public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new Parcelable.Creator<GroundOverlayOptions>() {
		
		@Override
	    public GroundOverlayOptions createFromParcel(Parcel in) {
	        return new GroundOverlayOptions(in);
	    }
		
		@Override
	    public GroundOverlayOptions[] newArray(int size) {
	        return new GroundOverlayOptions[size];
	    }
	};
	
	public float m_anchorU;
	public float m_anchorV;
	public float m_bearing;
	public float m_width;
	public float m_height;
	public float m_transparency;
	public float m_zindex;
	/**
	 * This field is serialized as a single byte, with 1 meaning true.
	 */
	public boolean m_visibility;
	public BitmapDescriptor m_image;
	public LatLngBounds m_bounds;
	public LatLng m_location;
	
	public GroundOverlayOptions() {
		m_anchorU = 0.5f;
		m_anchorV = 0.5f;
		m_visibility = true;
	}
	
	/**
	 * Floats are compared with an absolute tolerance of 1e-6 so rounding in derived values still
	 * counts as equal.
	 */
	private boolean almostEqual(float a, float b) {
		return Math.abs(a - b) < 1e-6;
	}

	public GroundOverlayOptions(Parcel in) {
        m_anchorU = in.readFloat();
        m_anchorV = in.readFloat();
        m_bearing = in.readFloat();
        m_width = in.readFloat();
        m_height = in.readFloat();
        // The field order here must match writeToParcel exactly, because a Parcel is read in the
        // order it was written.
        Bitmap bitmap = (Bitmap) in.readParcelable(BitmapDescriptor.class.getClassLoader());
        m_image = new BitmapDescriptor(bitmap);
        m_transparency = in.readFloat();
        m_zindex = in.readFloat();
        m_visibility = in.readByte() == 1;
        // A flag byte records which placement mode was used, so exactly one of bounds or location
        // is read back.
        boolean positionFromBounds = in.readByte() == 1;
        if (positionFromBounds) {
        	m_bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
        } else {
        	m_location = in.readParcelable(LatLng.class.getClassLoader());
        }
        
    }
	
	/**
	 * Specifies a horizontal offset and vertical offset (in the range [0,1]) in the overlay image
	 * that will be anchored at the specified position of the ground overlay. The anchor point (0,0)
	 * corresponds to the top-left corner of the image, and (1,1) to the bottom-right corner.
	 */
	public GroundOverlayOptions anchor(float u, float v) {
		m_anchorU = u;
		m_anchorV = v;
		return this;
	}
	
	/**
	 * Specifies the bearing or rotation of the ground overlay in degrees, normalized to [0,360).
	 */
	public GroundOverlayOptions bearing(float bearing) {
		// Bearing is wrapped into [0,360) by adding 360 to handle negative remainders. For
		// example, -30 gives (-30 + 360) % 360 = 330, and 725 gives 5.
		m_bearing = (bearing % 360 + 360) % 360;
		return this;
	}
	
	@Override
	public int describeContents() {
	    return 0;
	}
	
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof GroundOverlayOptions)) {
			return false;
		}
		GroundOverlayOptions otherObject = (GroundOverlayOptions)o;
		if (almostEqual(otherObject.m_anchorU, m_anchorU) &&
				almostEqual(otherObject.m_anchorV, m_anchorV) &&
				almostEqual(otherObject.m_bearing, m_bearing) &&
				(otherObject.m_bounds == null ? (m_bounds == null) : otherObject.m_bounds.equals(m_bounds)) &&
				almostEqual(otherObject.m_height, m_height) &&
				almostEqual(otherObject.m_width, m_width) &&
				(otherObject.m_location == null ? (m_location == null) : otherObject.m_location.equals(m_location)) &&
				otherObject.m_image.equals(m_image) &&
				(otherObject.m_visibility == m_visibility) &&
				almostEqual(otherObject.m_transparency, m_transparency) &&
				almostEqual(otherObject.m_zindex, m_zindex))
		{
			return true;
		}
		return false;
	}

	/**
	 * Return the location that will be anchored at the location of the ground overlay.
	 */
	public LatLng getAnchor() {
		if (m_location != null) {
			throw new IllegalStateException("Position has already been set using position: " + m_location);
		}
		LatLng northEast = m_bounds.northeast;
		LatLng southWest = m_bounds.southwest;
		// V is measured down from the northern edge here, as the anchor doc describes V
		// as measured down from the top of the image.
		double latitude =  northEast.latitude - (northEast.latitude - southWest.latitude) * m_anchorV;
		double longitude =  southWest.longitude + (northEast.longitude - southWest.longitude) * m_anchorU;
		return new LatLng(latitude, longitude);
	}

	/**
	 * Return the X axis component of
	 * the anchor in the range [0,1] from the left of the image.
	 * 
	 * @see #anchor(float, float)
	 */
	public float getAnchorU() {
		return m_anchorU;
	}

	/**
	 * Return the Y axis component of
	 * the anchor in the range [0,1] from the top of the image.
	 * 
	 * @see #anchor(float, float)
	 */
	public float getAnchorV() {
		return m_anchorV;
	}

	/**
	 * Return the bearing (rotation) of this ground overlay in degrees.
	 *
	 * @see #bearing(float)
	 */
	public float getBearing() {
		return m_bearing;
	}

	/**
	 * Return the bounds of this overlay.
	 * This method will return null if the overlay was specified with a
	 * {@link #position(LatLng, float, float)} call.
	 */
	public LatLngBounds getBounds() {
		return m_bounds;
	}

	/**
	 * Get the height (in meters) of this ground overlay.
	 * 
	 * @see #position(LatLng, float, float)
	 */
	public float getHeight() {
		// With NO_DIMENSION, the height scales the width by the bitmap aspect ratio. For example,
		// width 100 with a 200x100 bitmap gives 50. Without a bitmap, -1 is returned.
		if (m_height == NO_DIMENSION && m_image != null && m_image.m_bitmap != null) {
			return m_width * m_image.m_bitmap.getHeight() / m_image.m_bitmap.getWidth();
		}
		return m_height;
	}

	/**
	 * Get the image to use for the ground overlay.
	 */
	public BitmapDescriptor getImage() {
		return m_image;
	}

	/**
	 * Get the anchored location of this overlay.
	 * This method will return null if the overlay was specified with a
	 * {@link #positionFromBounds(LatLngBounds)} call.
	 */
	public LatLng getLocation() {
		return m_location;
	}

	/**
	 * Get the transparency of the overlay. 0 means opaque, 1 means transparent.
	 * 
	 * @see #transparency(float)
	 */
	public float getTransparency() {
		return m_transparency;
	}

	/**
	 * Get the width (in meters) of this ground overlay.
	 * 
	 * @see #position(LatLng, float)
	 * @see #position(LatLng, float, float)
	 * @see #positionFromBounds(LatLngBounds)
	 */
	public float getWidth() {
		return m_width;
	}

	/**
	 * Get the zIndex of the ground overlay.
	 * 
	 * @see #zIndex(float)
	 */
	public float getZIndex() {
		return m_zindex;
	}
	
	@Override
	public int hashCode() {
		int result = 13;

		// floatToIntBits makes hashing consistent with exact bit equality, whereas equals() uses a
		// tolerance, so nearly equal options can still hash differently.
		result = 31 * result + (int) Float.floatToIntBits(m_anchorU);
		result = 31 * result + (int) Float.floatToIntBits(m_anchorV);
		result = 31 * result + (int) Float.floatToIntBits(m_bearing);
		result = 31 * result + (int) Float.floatToIntBits(m_height);
		result = 31 * result + (int) Float.floatToIntBits(m_width);
		result = 31 * result + (int) Float.floatToIntBits(m_transparency);
		result = 31 * result + (int) Float.floatToIntBits(m_zindex);
		result = 31 * result + (m_visibility ? 1 : 0);
		result = 31 * result + (m_bounds == null ? 0 : m_bounds.hashCode());
		result = 31 * result + (m_location == null ? 0 : m_location.hashCode());
		result = 31 * result + m_image.hashCode();
		return result;
	}

	/**
	 * Sets the image to use for this ground overlay.
	 */
	public GroundOverlayOptions image(BitmapDescriptor image) {
		m_image = image;
		return this;
	}
	
	/**
	 * Returns whether this ground overlay is visible.
	 *
	 * @see #visible(boolean)
	 */
	public boolean isVisible() {
		return m_visibility;
	}
	
	/**
	 * Sets the position of the overlay by specifying where a point on the image will be anchored.
	 * The anchor position in the image is specified as horizontal and vertical offsets in the range
	 * [0,1].
	 */
	public GroundOverlayOptions position(LatLng location, float width, float height) {
		// Once bounds are set, they cannot be replaced by an explicit location.
		if (m_bounds != null) {
			throw new IllegalStateException("Position has already been specified using positionFromBounds");
		}
		if (location == null) {
			throw new IllegalArgumentException("Location must be specified");
		}
		// Zero passes these checks, giving a degenerate quad.
		if (width < 0) {
			throw new IllegalArgumentException("Width must be non-negative");
		}
		if (height < 0) {
			throw new IllegalArgumentException("Height must be non-negative");
		}
		m_location = location;
		m_width = width;
		m_height = height;
		return this;
	}
	
	/**
	 * Sets the position of the ground overlay in geographical coordinates.
	 * The image will be stretched if the bounds are not of the same aspect ratio as the image to fill
	 * the entirety of the bounds.
	 */
	public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
		// Placement by location and placement by bounds exclude each other; neither one can be
		// switched to the other once set.
		if (m_location != null) {
			throw new IllegalStateException("Position has already been set using position: " + m_location);
		}
		m_bounds = bounds;
		LatLng ne = m_bounds.northeast;
		LatLng sw = m_bounds.southwest;
		
		GeoCoordinate geoNeCoord = MapFactory.createGeoCoordinate(ne.latitude, ne.longitude);
		GeoCoordinate geoNwCoord = MapFactory.createGeoCoordinate(ne.latitude, sw.longitude);
		// The width is the geodesic distance along the northern edge, from NE to NW. The height
		// runs along the western edge, from SW to NW.
		m_width = (float) geoNeCoord.distanceTo(geoNwCoord);
		GeoCoordinate geoSwCoord = MapFactory.createGeoCoordinate(sw.latitude, sw.longitude);
		m_height = (float) geoSwCoord.distanceTo(geoNwCoord);
		return this;
	}

	/**
	 * Sets the transparency of the ground overlay. 0 means opaque, 1 means transparent.
	 *
	 * @throws IllegalArgumentException if transparency outside of the range [0..1] is specified
	 */
	public GroundOverlayOptions transparency(float transparency) {
		if (transparency < 0 || transparency > 1) {
			throw new IllegalArgumentException("Transparency must be in the range [0..1]");
		}
		m_transparency = transparency;
		return this;
	}

	/**
	 * Sets the visibility of the ground overlay.
	 * If this ground overlay is not visible it will not be drawn. All other state is preserved.
	 */
	public GroundOverlayOptions visible(boolean visibility) {
		m_visibility = visibility;
		return this;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(m_anchorU);
        out.writeFloat(m_anchorV);
        out.writeFloat(m_bearing);
        out.writeFloat(m_width);
        out.writeFloat(m_height);
        Bitmap viewBitmap = (Bitmap) m_image.m_bitmap;
        // The image is written as a raw Bitmap and wrapped back into a BitmapDescriptor when read
        // from the Parcel.
        out.writeParcelable(viewBitmap, flags);
        out.writeFloat(m_transparency);
        out.writeFloat(m_zindex);
        out.writeByte((byte) (m_visibility ? 1 : 0));
        boolean positionFromBounds = m_bounds != null;
        out.writeByte((byte) (positionFromBounds ? 1 : 0));
        if (positionFromBounds) {
        	out.writeParcelable(m_bounds, flags);
        } else {
        	out.writeParcelable(m_location, flags);
        }
    }
	
	/**
	 * Sets the zIndex of the ground overlay.
	 */
	public GroundOverlayOptions zIndex(float zIndex) {
		m_zindex = zIndex;
		return this;
	}
	
	/**
	 * Sets the position of the overlay by specifying where the anchor point of the image will be placed.
	 * The width of the overlay in meters on the ground is specified by width; the height
	 * is derived from the aspect ratio of the image.
	 */
	public GroundOverlayOptions position(LatLng location, float width) {
		if (m_bounds != null) {
			throw new IllegalStateException("Position has already been specified using positionFromBounds");
		}
		if (location == null) {
			throw new IllegalArgumentException("Location must be specified");
		}
		if (width < 0) {
			throw new IllegalArgumentException("Width must be non-negative");
		}
		m_location = location;
		m_width = width;
		// The height is left as NO_DIMENSION so that getHeight() derives it from the image aspect
		// ratio.
		m_height = NO_DIMENSION;
		return this;
	}
 
}
