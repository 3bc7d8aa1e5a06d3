package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapFactory;
import com.here.android.restricted.mapping.Map;

import java.util.ArrayList;

/**
 * Rectangular bounds defined by a northeast corner and a southwest corner. All object accessors and mutators
 * except for {@link LatLngBounds#contains(LatLng)} and {@link LatLngBounds#getCenter()} should be called only
 * when the underlying map reference object is already created and non-null.
 */
public final class LatLngBounds implements Parcelable {
    /**
     * Builds a new {@link LatLngBounds}.
     */
    public static class Builder {
        
        /**
         * Creates a new immutable {@link LatLngBounds} from the included points. Should be invoked when the 
         * underlying map reference object is already created and non-null.
         */
        public LatLngBounds build() {
            if (m_points.isEmpty()) {
                throw new IllegalStateException("no points have been included");
            }
            
            return new LatLngBounds(this);
        }
        
        /**
         * Includes a LatLng for this bounds.
         */
        public Builder include(LatLng point) {
            m_points.add(point);
            return this;
        }
        
        public ArrayList<LatLng> m_points = new ArrayList<LatLng>();
    }
    
    /**
     * Points are read from index 0 without a check, so this expects a non-empty builder; build()
     * enforces that before calling here.
     */
    public LatLngBounds(Builder builder) {
        double north = builder.m_points.get(0).latitude;
        double east = builder.m_points.get(0).longitude;
        double south = builder.m_points.get(0).latitude;
        double west = builder.m_points.get(0).longitude;
        
        // Takes the plain min/max of latitude and longitude. Whether the box should instead cross
        // the antimeridian is decided later from these two corners and the full point list.
        for (LatLng p : builder.m_points) {
            if (p.latitude > north) {
                north = p.latitude;
            }
            if (p.latitude < south) {
                south = p.latitude;
            }
            if (p.longitude > east) {
                east = p.longitude;
            }
            if (p.longitude < west) {
                west = p.longitude;
            }
        }
        LatLng sw = new LatLng(south, west);
        LatLng ne = new LatLng(north, east);
        // The point list is kept so that a candidate box can be checked against every included
        // point, not only against the two corners.
        createLatLngBounds(ne, sw, builder.m_points);
        
        // The corners are read after createLatLngBounds. If the posted event has not run yet,
        // m_bbox is still null and the corners come from the longitude-based fallback instead.
        northeast = initializeNorthEast();
        southwest = initializeSouthWest();
    }
    
    /**
     * Creates a new immutable LatLngBounds from two points. Should be invoked when the underlying map
     * reference object is already created and non-null.
     * 
     * @param southwest must have latitude <= northeast latitude
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        // Only latitude is checked. Longitude may be in either order, because a box may cross the
        // antimeridian.
        if (southwest.latitude > northeast.latitude) {
            throw new IllegalArgumentException(
                    "The latitude of the northeast corner is below the latitude of the southwest corner.");
        }
        
        createLatLngBounds(northeast, southwest, null);
        
        this.northeast = initializeNorthEast();
        this.southwest = initializeSouthWest();
    }
    
    /**
     * Creates a new {@link Builder} which can be used to create a {@link LatLngBounds}. Should be
     * invoked when the underlying map reference object is already created and non-null.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Checks if the given LatLng point is within the bounding box. Should be invoked when the underlying map
     * reference object is already created and non-null.
     * 
     * @param point the point to check
     */
    public boolean contains(LatLng point) {
        // m_bbox always point towards the same entity once it is created, no matter what directions southWest
        // and northEast are
        return (m_bbox != null) ? m_bbox.contains(MapFactory.createGeoCoordinate(point.latitude,
                point.longitude)) : contains(northeast, southwest, point);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds o = (LatLngBounds) obj;
        // Only the final corners are compared. Two bounds built from different point lists but
        // with equal corners are equal.
        return o.southwest.equals(southwest) && o.northeast.equals(northeast);
    }
    
    /**
     * Gets the center of the bounding box. Should be invoked when the underlying map reference object is
     * already created and non-null.
     */
    public LatLng getCenter() {
        LatLng center;
        if (m_bbox != null) {
            GeoCoordinate coordinate = m_bbox.getCenter();
            center = new LatLng(coordinate.getLatitude(), coordinate.getLongitude());
        } else {
            // n and s are in latitude
            double n = northeast.latitude;
            double s = southwest.latitude;
            double centerLat = (n + s) * 0.5;

            // e and w should be in longitude
            double e = northeast.longitude + 180.0f;
            double w = southwest.longitude + 180.0f;
            if (w >= e) {
                double temp = e;
                e = w;
                w = temp;
            }

            // For an anti meridian crossing box, ie, Left - e, Right - w
            // Center of box is at Left + (Right - Left) * 0.5, just like for a non-anti-meridian crossing box
            // center_in_normalized_longitude = w + (e - w) * 0.5
            
            double centerLon = (e - w < 180.0f) ? w + (e - w) * 0.5 - 180.0f : w + (e - w) * 0.5 - 360.0f;

            // -180 == +180
            if (centerLon == -180.0f) {
                centerLon = 180.0f;
            }
            
            center = new LatLng(centerLat, centerLon);
        }
        return center;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = prime;
        result = prime * result + northeast.hashCode();
        result = prime * result + southwest.hashCode();
        return result;
    }
    
    /**
     * Creates a new immutable LatLngBounds from an existing set of points. Should be invoked when the
     * underlying map reference object is already created and non-null.
     * 
     * @param point the point to include
     */
    public LatLngBounds including(LatLng point) {
        if (contains(point)) {
            return this;
        }
        // Rebuilding from both corners and the new point runs the same smaller-width choice again,
        // so the result may or may not cross the antimeridian.
        return new LatLngBounds.Builder().include(northeast).include(southwest).include(point).build();
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LatLngBounds{");
        builder.append("southwest=");
        builder.append("lat/lng: (");
        builder.append(southwest.latitude);
        builder.append(",");
        builder.append(southwest.longitude);
        builder.append(")");
        builder.append(", northeast=");
        builder.append("lat/lng: (");
        builder.append(northeast.latitude);
        builder.append(",");
        builder.append(northeast.longitude);
        builder.append(")}");
        return builder.toString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order northeast, southwest, points must match the reads in LatLngBounds(Parcel).
        dest.writeParcelable(northeast, flags);
        dest.writeParcelable(southwest, flags);
        dest.writeList(m_points);
    }
    
    public LatLngBounds(Parcel source) {
        LatLng northeast = source.readParcelable(LatLng.class.getClassLoader());
        LatLng southwest = source.readParcelable(LatLng.class.getClassLoader());
        ArrayList<LatLng> points = source.readArrayList(LatLng.class.getClassLoader());
        
        // The included points come back too, so a box kept wide for them is chosen again. Null
        // points (bounds made from two corners) leave the width comparison alone to choose.
        createLatLngBounds(northeast, southwest, points);
        
        this.northeast = initializeNorthEast();
        this.southwest = initializeSouthWest();
    }
    
    private void createLatLngBounds(final LatLng northeast, final LatLng southwest, final ArrayList<LatLng> points) {
        m_northEast = northeast;
        m_southWest = southwest;
        m_points = points;
        
        // This is posted through MapEvent, so it runs right away only when a map engine exists;
        // otherwise it is retried every 100 ms. Until it runs, m_bbox stays null.
        MapEventQueue.getInstance().post(new MapEvent() {
            public void run(Object arg, Map map) {
                // abox swaps the longitudes of the two corners. This gives the complementary box
                // on the other side of the antimeridian.
                GeoCoordinate ne = MapFactory.createGeoCoordinate(m_northEast.latitude, m_southWest.longitude);
                GeoCoordinate sw = MapFactory.createGeoCoordinate(m_southWest.latitude, m_northEast.longitude);
                GeoBoundingBox abox = MapFactory.createGeoBoundingBox(ne, sw);

                ne = MapFactory.createGeoCoordinate(m_northEast.latitude, m_northEast.longitude);
                sw = MapFactory.createGeoCoordinate(m_southWest.latitude, m_southWest.longitude);
                GeoBoundingBox bbox = MapFactory.createGeoBoundingBox(ne, sw);

                // Choose the smaller bounding box
                if (abox.getWidth() <= bbox.getWidth()) {
                    m_bbox = abox; 
                } else {
                    // Make sure we are not missing anything. This cannot be guaranteed by testing only the
                    // northEast and southWest, hence also check with all the points
                    if (containsAllPoints(bbox, m_points)) {
                        m_bbox = bbox;
                    } else {
                        m_bbox = abox;
                    }
                }
            }
        });
    }
    
    private boolean containsAllPoints(GeoBoundingBox bbox, ArrayList<LatLng> points) {
        if (points != null) {
            for (LatLng p : points) {
                if (!bbox.contains(MapFactory.createGeoCoordinate(p.latitude, p.longitude))) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    private LatLng initializeNorthEast() {
        LatLng ne;
        
        if (m_bbox != null) {
            ne = new LatLng(m_bbox.getTopLeft().getLatitude(), m_bbox.getBottomRight().getLongitude());
        } else {
            
            // The same decision is made here without the map library. The direct span (ne - sw) is
            // compared with the wrapped span (sw + 360 - ne). For example, shifted longitudes 10
            // and 350 give a direct span of 340 and a wrapped span of 20, so the swapped corners
            // are tried.
            if (normalize(m_northEast)[1] >= normalize(m_southWest)[1]) {
                if (normalize(m_northEast)[1] - normalize(m_southWest)[1] <= (normalize(m_southWest)[1] + 360
                        - normalize(m_northEast)[1])) {
                    ne = m_northEast;
                } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                        new LatLng(m_southWest.latitude, m_northEast.longitude), m_points)) {
                    ne = new LatLng(m_northEast.latitude, m_southWest.longitude);
                } else {
                    ne = m_northEast;
                }
            } else {
                if ((normalize(m_northEast)[1] + 360 - normalize(m_southWest)[1]) <= normalize(m_southWest)[1]
                        - normalize(m_northEast)[1]) {
                    ne = m_northEast;
                } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                        new LatLng(m_southWest.latitude, m_northEast.longitude), m_points)) {
                    ne = new LatLng(m_northEast.latitude, m_southWest.longitude);
                } else {
                    ne = m_northEast;
                }
            }
        }
        
        // Longitudes -180 and 180 are the same meridian. The northeast edge is reported as 180 so
        // that it sorts east of any west edge.
        if (ne.longitude == -180) {
            ne = new LatLng(ne.latitude, 180);
        }

        return ne;
    }
    
    private LatLng initializeSouthWest() {
        LatLng sw;
        
        if (m_bbox != null) {
            sw = new LatLng(m_bbox.getBottomRight().getLatitude(), m_bbox.getTopLeft().getLongitude());
        } else {
            
            if (normalize(m_northEast)[1] >= normalize(m_southWest)[1]) {
                if (normalize(m_northEast)[1] - normalize(m_southWest)[1] <= (normalize(m_southWest)[1] + 360
                        - normalize(m_northEast)[1])) {
                    sw = m_southWest;
                } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                        new LatLng(m_southWest.latitude, m_northEast.longitude), m_points)) {
                    sw = new LatLng(m_southWest.latitude, m_northEast.longitude);
                } else {
                    sw = m_southWest;
                }
            } else {
                if ((normalize(m_northEast)[1] + 360 - normalize(m_southWest)[1]) <= normalize(m_southWest)[1]
                        - normalize(m_northEast)[1]) {
                    sw = m_southWest;
                } else if (containsAllPoints(new LatLng(m_northEast.latitude, m_southWest.longitude),
                        new LatLng(m_southWest.latitude, m_northEast.longitude), m_points)) {
                    sw = new LatLng(m_southWest.latitude, m_northEast.longitude);
                } else {
                    sw = m_southWest;
                }
            }
        }
        
        // This mirrors initializeNorthEast: a southwest edge on the meridian is reported as -180.
        if (sw.longitude == 180) {
            sw = new LatLng(sw.latitude, -180);
        }

        return sw;
    }
    
    private boolean contains(LatLng northeast, LatLng southwest, LatLng query) {
        // Each branch computes the "outside" case. The value is inverted at the end and combined
        // with the latitude test.
        boolean result; // A boolean table in terms of malformed geographic coordinates

        // When both corners lie on the ±180 meridian, the box spans zero width there. Only points
        // on that meridian count as inside it.
        if (rightOnDateLine(southwest) && rightOnDateLine(northeast)) {
            result = !rightOnDateLine(query);  // 1(a)
        } else if (rightOnDateLine(query) && (rightOnDateLine(southwest) || rightOnDateLine(northeast))) {
            result = false;  // 2(a)
        } else {
            // In the non-wrapping case, a point is outside when it lies east of ne or west of sw.
            // In the wrapping case, it is outside only when both hold.
            if (normalize(northeast)[1] >= normalize(southwest)[1]) {
                result = !(normalize(northeast)[1] >= normalize(query)[1])
                        || !(normalize(southwest)[1] <= normalize(query)[1]); // (3)
            } else {
                result = !(normalize(northeast)[1] >= normalize(query)[1])
                        && !(normalize(southwest)[1] <= normalize(query)[1]);  //4(a)
            }
        }

        // Edges are inclusive, so points lying exactly on the border count as contained.
        result = !result && isLatitudeInRange(northeast, southwest, query);

        // Considering negative cases 1, 2, 3 or 4 = false
        return result;
    }
    
    private boolean containsAllPoints(LatLng northeast, LatLng southwest, ArrayList<LatLng> points) {
        if (points != null) {
            for (LatLng p : points) {
                if (!contains(northeast, southwest, p)) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    private boolean isLatitudeInRange(LatLng northeast, LatLng southwest, LatLng query) {
        return (normalize(northeast)[0] >= normalize(query)[0] && normalize(southwest)[0] <= normalize(query)[0]);
    }
    
    /**
     * Shifting by +90 and +180 puts latitude in 0..180 and longitude in 0..360.
     */
    private double[] normalize(LatLng latLng) {
        // Convert to non-negative degrees measured from latitude -90 and longitude -180
        double latitude = latLng.latitude + 90;
        double longitude = latLng.longitude + 180;
        return new double[] { latitude, longitude };
    }
    
    private boolean rightOnDateLine(LatLng latLng) {
        // -180 == +180
        return (normalize(latLng)[1] == 0) || (normalize(latLng)[1] == 360);
    }
    
    public final LatLng northeast;
    
    public final LatLng southwest;
    
    public LatLng m_northEast;
    
    public LatLng m_southWest;
    
    public ArrayList<LatLng> m_points; 
    
    public GeoBoundingBox m_bbox;
    
    /**
     * Implements the creator for the {@link LatLngBounds} class.
     */
    public static final Creator<LatLngBounds> CREATOR = new Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel source) {
            return new LatLngBounds(source);
        }
        
        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };
}
