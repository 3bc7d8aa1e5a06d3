package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builder for a polyline's drawing options; each setter returns this so calls can be chained. The
 * points list is a CopyOnWriteArrayList, so iterating it while another thread adds points does not
 * throw.
 */
public final class PolylineOptions implements Parcelable {
    
    public int m_color;
    public boolean m_isGeodesic;
    public boolean m_isVisible;
    public List<LatLng> m_points;
    public float m_width;
    public float m_zIndex;
    
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new Parcelable.Creator<PolylineOptions>() {
        public PolylineOptions createFromParcel(Parcel parcel) {
            return new PolylineOptions(parcel);
        }
        
        public PolylineOptions[] newArray(int size) {
            return new PolylineOptions[size];
        }
    };

    /**
     * Creates a new PolylineOptions object.
     */
    public PolylineOptions() {
        m_color = 0xff000000;
        m_isGeodesic = false;
        m_isVisible = true;
        // Defaults: opaque black (ARGB 0xff000000, which is -16777216 as an int), visible, not
        // geodesic, width 10, z-index 0.
        m_points = new CopyOnWriteArrayList<LatLng>();
        m_width = 10.f;
        m_zIndex = 0.f;
    }
    
    /**
     * Rebuilds an instance from the field order that writeToParcel wrote.
     */
    public PolylineOptions(Parcel parcel) {
        readFromParcel(parcel);
    }
    
    /**
     * Creates a new PolylineOptions object from the valid input.
     * 
     * @param polylineOptions
     *            A valid PolylineOption object. It's value to be used for copy
     *            operation
     */
    public PolylineOptions(PolylineOptions polylineOptions) {
        m_color = polylineOptions.m_color;
        m_isGeodesic = polylineOptions.m_isGeodesic;
        m_isVisible = polylineOptions.m_isVisible;
        // Copies the point list so that adding to the copy leaves the source's list unchanged; the
        // LatLng elements themselves are shared.
        m_points = new CopyOnWriteArrayList<LatLng>(polylineOptions.m_points);
        m_width = polylineOptions.m_width;
        m_zIndex = polylineOptions.m_zIndex;
    }
    
    /**
     * Adds the given point to the end of this polyline.
     * 
     * @param point
     *            A valid point to be added in the polyline
     * 
     * @throws IllegalArgumentException
     *             If point is null
     */
    public PolylineOptions add(LatLng point) {
        // Nulls are refused here, so the list never holds a null point, which equals and
        // writeTypedList rely on.
        if (point == null) {
            throw new IllegalArgumentException("Point is null");
        }
        m_points.add(point);
        return this;
    }
    
    /**
     * Adds the given points to the end of this polyline.
     * 
     * @param points
     *            One or more point to be added
     * 
     * @throws IllegalArgumentException
     *             If any of the point is null
     */
    public PolylineOptions add(LatLng... points) {
        if (points == null) {
            throw new IllegalArgumentException("Points list is null");
        }
        // Points are added one at a time; if one is null, the points before it stay added and the
        // rest are skipped.
        for (LatLng latLng : points) {
            add(latLng);
        }
        return this;
    }
    
    /**
     * Adds the given points to the end of this polyline.
     * 
     * @param points
     *            Any object containing implementation of {@link Iterable}
     * 
     * @throws IllegalArgumentException
     *             If points is null or any of the points in it is null
     */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("Points list is null");
        }
        // As with the varargs overload, a null element throws partway through and leaves the
        // earlier points added.
        for (LatLng latLng : points) {
            add(latLng);
        }
        return this;
    }
    
    /**
     * Removes the added {@link LatLng} points from the polyline
     */
    public void clearPoints() {
        m_points.clear();
    }
    
    /**
     * Sets the color of this polyline. A polyline colors can have its red,
     * green and blue part set to specific values and can be transparent
     * overall.
     * 
     * <p>
     * The default value is -16777216 (black).
     * </p>
     * 
     * @param color
     *            An integer value of the color for the polyline
     */
    public PolylineOptions color(int color) {
        m_color = color;
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Width and z-index are compared by their float bits, so NaN equals NaN and 0.0 differs
        // from -0.0, matching hashCode.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof PolylineOptions))
            return false;
        PolylineOptions other = (PolylineOptions) obj;
        if (m_color != other.m_color)
            return false;
        if (m_isGeodesic != other.m_isGeodesic)
            return false;
        if (m_isVisible != other.m_isVisible)
            return false;
        // The constructors never leave m_points null, but the field is public, so null is handled
        // here and in hashCode.
        if (m_points == null) {
            if (other.m_points != null)
                return false;
        } else if (!m_points.equals(other.m_points))
            return false;
        if (Float.floatToIntBits(m_width) != Float.floatToIntBits(other.m_width))
            return false;
        if (Float.floatToIntBits(m_zIndex) != Float.floatToIntBits(other.m_zIndex))
            return false;
        return true;
    }
    
    /**
     * Sets whether to draw each segment of this polyline as a geodesic. Default
     * value is false.
     * 
     * @param isGeodesic
     *            A boolean value to set the geodesic
     */
    public PolylineOptions geodesic(boolean isGeodesic) {
        m_isGeodesic = isGeodesic;
        return this;
    }
    
    /**
     * Returns the the color (ARGB) of the polyline.
     * 
     * @return An integer value of color
     */
    public int getColor() {
        return m_color;
    }
    
    /**
     * Returns a List of LatLng that describe the vertexes of the polyline.
     * 
     * @return A List of LatLng of the polyline
     */
    public List<LatLng> getPoints() {
        // Returns the live list, not a copy, so changes the caller makes show up in this object.
        return m_points;
    }
    
    /**
     * Retrieves the width of the polyline.
     * 
     * @return A float value representing the width of the polyline
     */
    public float getWidth() {
        return m_width;
    }
    
    /**
     * Retrieves the z-index of the polyline.
     * 
     * @return A float value representing the z-index of the polyline
     */
    public float getZIndex() {
        return m_zIndex;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + m_color;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (m_isGeodesic ? 1231 : 1237);
        result = prime * result + (m_isVisible ? 1231 : 1237);
        result = prime * result + ((m_points == null) ? 0 : m_points.hashCode());
        result = prime * result + Float.floatToIntBits(m_width);
        result = prime * result + Float.floatToIntBits(m_zIndex);
        return result;
    }
    
    /**
     * Checks whether the polyline is geodesic or not
     * 
     * @return True if polyline is geodesic, false otherwise
     */
    public boolean isGeodesic() {
        return m_isGeodesic;
    }
    
    /**
     * Returns the visibility of the polyline.
     * 
     * @return True if polyline is visible, false otherwise
     */
    public boolean isVisible() {
        return m_isVisible;
    }
    
    /**
     * Sets whether this polyline should be visible or not
     * 
     * @param visible
     *            visibility value (true or false)
     * @return the same object of the class
     */
    public PolylineOptions visible(boolean visible) {
        m_isVisible = visible;
        return this;
    }

    /**
     * Sets the width of the polyline in screen pixels. The default value is 10.
     * 
     * @param width
     *            A float value to be set as width of the polyline
     */
    public PolylineOptions width(float width) {
        // Zero is accepted. NaN fails the < test, so it is stored.
        if(width < 0.f){
            throw new IllegalArgumentException("Width must be non-negative");
        }
        m_width = width;
        return this;
    }

    /**
     * Sets the z-index of the polyline. The default value is 0.
     * 
     * @param zIndex
     *            A float value to set the z-index of the polyline
     */
    public PolylineOptions zIndex(float zIndex) {
        m_zIndex = zIndex;
        return this;
    }
    
    private void readFromParcel(Parcel p) {
        m_color = p.readInt();
        m_isGeodesic = (p.readInt() == 1) ? true : false;
        m_isVisible = (p.readInt() == 1) ? true : false;
        // The null check is always true on the Parcel constructor path, since no field initializer
        // sets m_points.
        if (m_points == null)
            m_points = new CopyOnWriteArrayList<LatLng>();
        // point count written ahead of the typed list, which carries its own count
        p.readInt();
        p.readTypedList(m_points, LatLng.CREATOR);
        m_width = p.readFloat();
        m_zIndex = p.readFloat();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel p, int flag) {
        // Field order must match readFromParcel exactly. Booleans go out as ints 1 or 0, and any
        // value other than 1 reads back as false.
        p.writeInt(m_color);
        p.writeInt((m_isGeodesic) ? 1 : 0);
        p.writeInt((m_isVisible) ? 1 : 0);
        // This extra size int is read and discarded by readFromParcel; the two methods must change
        // together.
        p.writeInt(m_points.size());
        p.writeTypedList(m_points);
        p.writeFloat(m_width);
        p.writeFloat(m_zIndex);
    }

}
