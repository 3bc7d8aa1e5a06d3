/*
 * Stores marker settings through chained setters, each returning the same object, and exposes them
 * through matching getters. The setters for alpha and the two anchor pairs drop out-of-range
 * input, while the other setters store any value, including null. writeToParcel and the Parcel
 * constructor form a matched pair that flattens and rebuilds every field, and CREATOR sends
 * unmarshalling to that constructor. All fields are public, so code that assigns them directly
 * skips the range checks in the setters.
 */
package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class MarkerOptions implements Parcelable {
    
    /**
     * An instance made here keeps the field defaults: visible, not draggable, not flat, alpha 1.0,
     * rotation 0, and no icon, position, snippet or title.
     */
    public MarkerOptions() {
    }
    
    public MarkerOptions alpha(float alpha) {
        // Out-of-range values are ignored silently and the previous value is kept. For example,
        // alpha(1.5) leaves alpha at 1.0.
        if (alpha >= 0.0 && alpha <= 1.0) {
            m_alpha = alpha;
        }
        return this;
    }
    
    public MarkerOptions anchor(float u, float v) {
        // Anchors are fractions of the icon size. The pair is applied only if both lie in 0..1;
        // otherwise neither changes.
        if ((u >= 0.0 && u <= 1.0) && ((v >= 0.0) && (v <= 1.0))) {
            m_anchorU = u;
            m_anchorV = v;
        }
        return this;
    }
    
    public MarkerOptions draggable(boolean draggable) {
        m_draggable = draggable;
        return this;
    }
    
    public MarkerOptions flat(boolean flat) {
        m_flat = flat;
        return this;
    }
    
    public float getAlpha() {
        return m_alpha;
    }
    
    public float getAnchorU() {
        return m_anchorU;
    }
    
    public float getAnchorV() {
        return m_anchorV;
    }
    
    public BitmapDescriptor getIcon() {
        return m_bitmapDescriptor;
    }
    
    public float getInfoWindowAnchorU() {
        return m_infoAnchorU;
    }
    
    public float getInfoWindowAnchorV() {
        return m_infoAnchorV;
    }
    
    public LatLng getPosition() {
        return m_latLng;
    }
    
    public float getRotation() {
        return m_rotation;
    }
    
    public String getSnippet() {
        return m_snippet;
    }
    
    public String getTitle() {
        return m_title;
    }
    
    /**
     * The descriptor is stored by reference, and null is accepted. A null descriptor is written to
     * a Parcel as a single 0 presence byte.
     */
    public MarkerOptions icon(BitmapDescriptor descriptor) {
        m_bitmapDescriptor = descriptor;
        return this;
    }
    
    /**
     * The same rule as anchor applies: both values must be in 0..1 inclusive, or the call changes
     * nothing. For example, infoWindowAnchor(0.5, -0.1) keeps the default pair (0.5, 0.0).
     */
    public MarkerOptions infoWindowAnchor(float u, float v) {
        if ((u >= 0.0 && u <= 1.0) && ((v >= 0.0) && (v <= 1.0))) {
            m_infoAnchorU = u;
            m_infoAnchorV = v;
        }
        return this;
    }
    
    public boolean isDraggable() {
        return m_draggable;
    }
    
    public boolean isFlat() {
        return m_flat;
    }
    
    public boolean isVisible() {
        return m_visible;
    }
    
    /**
     * Null is allowed here. It round-trips through a Parcel as an absent position, not as a
     * LatLng.
     */
    public MarkerOptions position(LatLng latLng) {
        m_latLng = latLng;
        return this;
    }
    
    /**
     * There is no range check or wrapping, so a value such as -45 or 720 is stored and written to
     * a Parcel unchanged.
     */
    public MarkerOptions rotation(float rotation) {
        m_rotation = rotation;
        return this;
    }
    
    public MarkerOptions snippet(String snippet) {
        m_snippet = snippet;
        return this;
    }
    
    public MarkerOptions title(String title) {
        m_title = title;
        return this;
    }
    
    public MarkerOptions visible(boolean visible) {
        m_visible = visible;
        return this;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. The Parcel constructor must read the fields in
        // exactly this sequence.
        dest.writeByte(m_visible ? (byte)1 : (byte)0);
        dest.writeByte(m_draggable ? (byte)1 : (byte)0);
        dest.writeByte(m_flat ? (byte)1 : (byte)0);
        dest.writeFloat(m_anchorU);
        dest.writeFloat(m_anchorV);
        dest.writeFloat(m_alpha);
        dest.writeFloat(m_rotation);
        dest.writeFloat(m_infoAnchorU);
        dest.writeFloat(m_infoAnchorV);
        
        // Each nullable field is preceded by a presence byte, 1 or 0, so a reader knows whether a
        // value follows.
        dest.writeByte((byte)((m_bitmapDescriptor != null) ? 1 : 0));
        if (m_bitmapDescriptor != null) {
            // The bitmap inside the descriptor has its own presence byte. The default flag,
            // hue-enabled flag and hue that follow are written whether or not the bitmap is
            // present.
            dest.writeByte((byte)((m_bitmapDescriptor.m_bitmap != null) ? 1 : 0));
            if (m_bitmapDescriptor.m_bitmap != null) {
                dest.writeParcelable(m_bitmapDescriptor.m_bitmap, flags);
            }
            dest.writeByte(m_bitmapDescriptor.m_isDefault ? (byte)1 : (byte)0);
            dest.writeByte(m_bitmapDescriptor.m_isHueEnabled ? (byte)1 : (byte)0);
            dest.writeFloat(m_bitmapDescriptor.m_hue);
        }
        
        dest.writeByte((byte)((m_latLng != null) ? 1 : 0));
        if (m_latLng != null) {
            dest.writeParcelable(m_latLng, flags);
        }
        
        dest.writeByte((byte)((m_snippet != null) ? 1 : 0));
        if (m_snippet != null) {
            dest.writeString(m_snippet);
        }
        
        dest.writeByte((byte)((m_title != null) ? 1 : 0));
        if (m_title != null) {
            dest.writeString(m_title);
        }
    }
    
    /**
     * The read order mirrors writeToParcel. Any field added on one side has to be added at the
     * same place on the other.
     */
    public MarkerOptions(Parcel source) {
        // A flag reads as true only for byte value 1. Any other byte gives false, which matches
        // the 1/0 bytes that writeToParcel emits.
        m_visible = source.readByte() == (byte)1;
        m_draggable = source.readByte() == (byte)1;
        m_flat = source.readByte() == (byte)1;
        m_anchorU = source.readFloat();
        m_anchorV = source.readFloat();
        m_alpha = source.readFloat();
        m_rotation = source.readFloat();
        m_infoAnchorU = source.readFloat();
        m_infoAnchorV = source.readFloat();
        
        boolean hasDescriptor = source.readByte() == (byte)1;
        if (hasDescriptor) {
            // The descriptor is created with a null argument, and each of its fields is then
            // overwritten from the Parcel in the order they were written.
            m_bitmapDescriptor = new BitmapDescriptor(null);
            boolean hasBitmap = source.readByte() == (byte)1;
            if (hasBitmap) {
                // The Bitmap class loader is passed so the nested Parcelable can be rebuilt.
                m_bitmapDescriptor.m_bitmap = source.readParcelable(Bitmap.class.getClassLoader());
            } else {
                m_bitmapDescriptor.m_bitmap = null;
            }
            m_bitmapDescriptor.m_isDefault = source.readByte() == (byte)1;
            m_bitmapDescriptor.m_isHueEnabled = source.readByte() == (byte)1;
            m_bitmapDescriptor.m_hue = source.readFloat();
        } else {
            m_bitmapDescriptor = null;
        }
        
        boolean hasLatLng = source.readByte() == (byte)1;
        if (hasLatLng) {
            // The LatLng class loader is passed so the nested position Parcelable can be rebuilt.
            // When the presence byte is 0, nothing is read and the position stays null.
            m_latLng = source.readParcelable(LatLng.class.getClassLoader());
        } else {
            m_latLng = null;
        }
        
        boolean hasSnippet = source.readByte() == (byte)1;
        if (hasSnippet) {
            m_snippet = source.readString();
        } else {
            m_snippet = null;
        }
        
        boolean hasTitle = source.readByte() == (byte)1;
        if (hasTitle) {
            m_title = source.readString();
        } else {
            m_title = null;
        }
    }
    
    /**
     * Markers start visible, so a marker is hidden only after visible(false).
     */
    public boolean m_visible = true;
    public boolean m_draggable;
    public boolean m_flat;
    
    /**
     * By default the anchor sits at the bottom centre of the icon, and the info window is anchored
     * at the top centre.
     */
    public float m_anchorU = 0.5f;
    public float m_anchorV = 1.0f;
    
    /**
     * Alpha starts at 1.0, the top of the 0..1 range that alpha() accepts. Rotation starts at 0.
     */
    public float m_alpha = 1.0f;
    public float m_rotation;
    /**
     * These defaults are also the values getInfoWindowAnchorU and getInfoWindowAnchorV return
     * until a valid pair is set.
     */
    public float m_infoAnchorU = 0.5f;
    public float m_infoAnchorV = 0.0f;
    
    public BitmapDescriptor m_bitmapDescriptor;
    public LatLng m_latLng;
    public String m_snippet;
    public String m_title;
    
    /**
     * Android reads this static field to rebuild MarkerOptions from a Parcel. createFromParcel
     * defers entirely to the Parcel constructor.
     */
    public static final Creator<MarkerOptions> CREATOR = new Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel source) {
            return new MarkerOptions(source);
        }
        
        @Override
        public MarkerOptions[] newArray(int size) {
            // Only the array is allocated. Its elements stay null until the caller fills them.
            return new MarkerOptions[size];
        }
    };
}
