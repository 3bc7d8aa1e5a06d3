/*
 * Defines a geofence contract and a fluent builder that checks each setting before accepting it.
 * Each accepted required setter clears one bit of a pending mask that starts with all five
 * required bits set. build throws unless every bit is cleared, then copies the builder's fields
 * into an inner GeofenceImpl. Notification responsiveness is optional and has no mask bit, so
 * callers need only the five required setters, in any order, before build.
 */
package com.nokia.android.gms.location;

public interface Geofence {

    public final static int NEVER_EXPIRE = -1;

    public final static int GEOFENCE_TRANSITION_ENTER= 0x0001;
    public final static int GEOFENCE_TRANSITION_EXIT=0x0002;
    public final static int GEOFENCE_TRANSITION_DWELL=0x0004;

    public String getRequestId();

    public static final class Builder {
        public final static int REGION_SET = 0x0001;
        public final static int EXPIRATION_SET=0x0002;
        public final static int LOITERING_SET=0x0004;
        public final static int REQUESTID_SET = 0x0008;
        public final static int TRANSITION_TYPES_SET = 0x0010;
        public final static int ALL_MASKS = 0x001F;

        public double m_lat = 0.0d;
        public double m_lng = 0.0d;
        public float m_rad = 0.0f;
        public long m_expd = 0;
        public long m_loit = 0;
        public long m_resp = 0;
        public String m_reqId = null;
        public int m_ttypes = 0;

        /**
         * Bits still pending; for example, after only setCircularRegion and setRequestId it is
         * 0x1F & ~0x01 & ~0x08 = 0x16, so build would throw.
         */
        public int m_valueMask = ALL_MASKS;

        public Builder setCircularRegion(double lat, double lng, float rad) {
            // Out-of-range input leaves the fields and mask unchanged, so the region stays
            // pending; latitude -90 and longitude -180 are rejected while 90 and 180 are accepted,
            // and the radius must be positive.
            if (lat > -90.0d && lat <= 90.0d &&
                lng > -180.0d && lng <= 180.0d &&
                rad > 0.0f) {
                m_lat = lat;
                m_lng = lng;
                m_rad = rad;
                m_valueMask = m_valueMask & ~REGION_SET;
            }

            return this;
        }

        public Builder setExpirationDuration(long expr) {
            // NEVER_EXPIRE is -1, the only negative value accepted here.
            if (expr == NEVER_EXPIRE || expr >= 0) {
                m_expd = expr;
                m_valueMask = m_valueMask & ~EXPIRATION_SET;
            }

            return this;
        }

        public Builder setLoiteringDelay(long delay) {
            if (delay >= 0) {
                m_loit = delay;
                m_valueMask = m_valueMask & ~LOITERING_SET;
            }

            return this;
        }

        public Builder setNotificationResponsiveness(long resp) {
            // No mask bit is cleared, so build succeeds with the default 0 when this is never
            // called.
            if (resp >= 0) {
                m_resp = resp;
            }

            return this;
        }

        public Builder setRequestId(String reqId) {
            // A null id is ignored and keeps the request id pending.
            if (reqId != null) {
                m_reqId = new String(reqId);
                m_valueMask = m_valueMask & ~REQUESTID_SET;
            }

            return this;
        }

        public Builder setTransitionTypes(int ttypes) {
            // Zero is rejected; any nonzero int is stored as given, for example ENTER|EXIT = 0x3.
            if (ttypes != 0) {
                m_ttypes = ttypes;
                m_valueMask = m_valueMask & ~TRANSITION_TYPES_SET;
            }

            return this;
        }

        public Geofence build() {
            // Any leftover bit means a required setter was skipped or given rejected input.
            if (m_valueMask != 0) {
                throw new IllegalArgumentException();
            }
            return new GeofenceImpl(this);
        }

        /**
         * As an inner class, each instance needs an enclosing Builder; build passes that same
         * builder, whose values are copied once at construction.
         */
        public class GeofenceImpl implements Geofence {
            public String m_requestId = null;
            public double m_latitude = 0.0d;
            public double m_longitude = 0.0d;
            public float  m_radius = 0.0f;
            public long m_expirationDuration = 0;
            public long m_loiteringDelay = 0;
            public long m_notificationResponsiveness = 0;
            public int m_transitionTypes = 0;

            public GeofenceImpl(Builder builder) {
                m_requestId = builder.m_reqId;
                m_latitude = builder.m_lat;
                m_longitude = builder.m_lng;
                m_radius = builder.m_rad;
                m_expirationDuration = builder.m_expd;
                m_loiteringDelay = builder.m_loit;
                m_notificationResponsiveness = builder.m_resp;
                m_transitionTypes = builder.m_ttypes;
            }

            public String getRequestId() {
                return m_requestId;
            }

            public double getLatitude() {
                return m_latitude;
            }

            public double getLongitude() {
                return m_longitude;
            }

            public float getRadius() {
                return m_radius;
            }

            public long getExpirationDuration() {
                return m_expirationDuration;
            }

            public long getLoiteringDelay() {
                return m_loiteringDelay;
            }

            public long getResponsiveness() {
                return m_notificationResponsiveness;
            }

            public boolean isTransitionEnabled(int ttype) {
                // True when any requested bit is stored; for example, ttype 0x3 with stored 0x2
                // gives 0x2 > 0, so true.
                return (ttype & m_transitionTypes) > 0;
            }
        }
    }
}
