/*
 * Holds the four corner points of a visible map area plus their bounding LatLngBounds, and carries
 * them across a Parcel. writeToParcel and the Parcel constructor must agree on field order.
 * equals, hashCode and toString all read every field they use without null checks.
 */
package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Defines a visible region of the Map 
 */
public final class VisibleRegion implements Parcelable{
    /**
     * Each final field is assigned exactly once in a constructor; a null here makes equals,
     * hashCode or toString throw NullPointerException.
     */
    public final LatLng farLeft, farRight, nearLeft, nearRight;
    public final LatLngBounds latLngBounds;
    
    /**
     * Parcel rebuilds instances through the Parcel constructor below.
     */
    public static final Parcelable.Creator<VisibleRegion> CREATOR = new Parcelable.Creator<VisibleRegion>() {
        public VisibleRegion createFromParcel(Parcel parcel) {
            return new VisibleRegion(parcel);
        }

        public VisibleRegion[] newArray(int size) {
            return new VisibleRegion[size];
        }
    };

    /**
     * @param nearLeft
     * @param nearRight
     * @param farLeft
     * @param farRight
     * @param latLngBounds
     */
    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds){
        // The argument order is near-left, near-right, far-left, far-right, bounds, which is not
        // the order used on a Parcel.
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }
    
    /**
     * Reads in the order writeToParcel writes: farLeft, farRight, latLngBounds, nearLeft,
     * nearRight. Changing one side alone would swap corners.
     */
    public VisibleRegion(Parcel parcel){
        farLeft = parcel.readParcelable(LatLng.class.getClassLoader());
        farRight = parcel.readParcelable(LatLng.class.getClassLoader());
        latLngBounds = parcel.readParcelable(LatLng.class.getClassLoader());
        nearLeft = parcel.readParcelable(LatLng.class.getClassLoader());
        nearRight = parcel.readParcelable(LatLng.class.getClassLoader());
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public boolean equals(Object other) {
        // check for trivial cases
        if (this == other)
            return true;
        // checks to see if other is even a VisibleRegion object
        if( !(other instanceof VisibleRegion) )
        {
            // A null argument also ends here, since instanceof is false for null.
            return false;
        }
        // Corners are compared slot by slot with their own equals, so the same points in different
        // slots are unequal.
        final VisibleRegion otherVisibleRegion = (VisibleRegion) other;
        
        // Check to see if each property is equal
        if(!this.nearLeft.equals(otherVisibleRegion.nearLeft) || !this.nearRight.equals(otherVisibleRegion.nearRight)
                || !this.farLeft.equals(otherVisibleRegion.farLeft) || !this.farRight.equals(otherVisibleRegion.farRight)
                || !this.latLngBounds.equals(otherVisibleRegion.latLngBounds) )
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public int hashCode() {
        // With every component hash 0 the result is 887503681: 961*31=29791, then 923521,
        // 28629151, 887503681. Larger values wrap silently in int arithmetic.
        final int multiplier = 31;

        // combines farLeft, farRight, latLngBounds and nearLeft (twice), starting from 31 * 31
        int hash = (this.farLeft.hashCode() + 961) * multiplier;
        hash = (this.farRight.hashCode() + hash) * multiplier;
        hash = (this.latLngBounds.hashCode() + hash) * multiplier;
        hash = (this.nearLeft.hashCode() + hash) * multiplier;
        return this.nearLeft.hashCode() + hash;

    }

    
    /**
     * {@inheritDoc} 
     */
    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable also records each value's class, which is why the reader passes a class
        // loader.
        parcel.writeParcelable(farLeft, flags);
        parcel.writeParcelable(farRight, flags);
        parcel.writeParcelable(latLngBounds, flags);
        parcel.writeParcelable(nearLeft, flags);
        parcel.writeParcelable(nearRight, flags);
    }
    
    @Override
    public String toString() {
        return "VisibleRegion{" +
                "nearLeft="+"lat/lng: ("+nearLeft.latitude+","+nearLeft.longitude+"), "+
                "nearRight="+"lat/lng: ("+nearRight.latitude+","+nearRight.longitude+"), "+
                "farLeft="+"lat/lng: ("+farLeft.latitude+","+farLeft.longitude+"), "+
                "latLngBounds="+"LatLngBounds{southwest=lat/lng: ("+latLngBounds.southwest.latitude+","+latLngBounds.southwest.longitude+"), "+
                "northeast=lat/lng: ("+latLngBounds.northeast.latitude+","+latLngBounds.northeast.longitude+")}"+
                "}";
    }

}
