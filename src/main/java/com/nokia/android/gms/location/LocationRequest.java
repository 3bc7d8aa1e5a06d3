/*
 * Holds the settings of a location request in a mutable object that can be chained. create()
 * returns a new instance whose fields all start at zero, each setter stores its argument and
 * returns this so calls can be strung together, and each getter reads its field back. The fields
 * are public, so callers can also read and write them directly without going through the setters.
 */
package com.nokia.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest implements Parcelable {
	/**
	 * These are plain ints that setPriority stores without any range check; a new request keeps
	 * m_priority at 0, which matches none of them.
	 */
	public final static int PRIORITY_BALANCED_POWER_ACCURACY = 102;
	public final static int PRIORITY_HIGH_ACCURACY = 100;
	public final static int PRIORITY_NO_POWER = 105;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public long m_expirationDuration;
	public long m_expirationTime;
	public long m_fastestInterval;
	public long m_interval;
	public int m_numUpdates;
	public int m_priority;
	public float m_smallestDisplacement;

	public int describeContents() {
		return 0;
	}

	public long getExpirationTime() {
		return m_expirationTime;
	}

	public long getFastestInterval() {
		return m_fastestInterval;
	}

	public long getInterval() {
		return m_interval;
	}

	public int getNumUpdates() {
		return m_numUpdates;
	}

	public int getPriority() {
		return m_priority;
	}

	public float getSmallestDisplacement() {
		return m_smallestDisplacement;
	}

	public LocationRequest setExpirationDuration(long value) {
		m_expirationDuration = value;
		return this;
	}

	public LocationRequest setExpirationTime(long value) {
		m_expirationTime = value;
		return this;
	}

	public LocationRequest setFastestInterval(long value) {
		m_fastestInterval = value;
		return this;
	}

	public LocationRequest setInterval(long value) {
		m_interval = value;
		return this;
	}

	public LocationRequest setNumUpdates(int numUpdates) {
		m_numUpdates = numUpdates;
		return this;
	}

	public LocationRequest setPriority(int value) {
		m_priority = value;
		return this;
	}

	public LocationRequest setSmallestDisplacement(float value) {
		m_smallestDisplacement = value;
		return this;
	}

	public void writeToParcel(Parcel dest, int flags) {
	}

}
