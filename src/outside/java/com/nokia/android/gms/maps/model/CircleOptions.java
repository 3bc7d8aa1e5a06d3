/*
 * Holds the settings for one circle as chainable setters and plain getters, and round-trips them
 * through a Parcel. Fields start at the defaults below, and Circle reads and writes them as its
 * current state.
 */
package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleOptions implements Parcelable {

	public static final Parcelable.Creator<CircleOptions> CREATOR = new Parcelable.Creator<CircleOptions>() {
		@Override
		public CircleOptions createFromParcel(Parcel parcel) {
			return new CircleOptions(parcel);
		}

		public CircleOptions[] newArray(int size) {
			return new CircleOptions[size];
		}
	};

	/**
	 * Defaults: no center, radius 0, fill 0, which in Android's ARGB packing is fully transparent,
	 * stroke 0xff000000, which is opaque black, width 10, visible, z-index 0.
	 */
	public LatLng m_center = null;
	public double m_radius = 0.0;
	public int m_fillColor = 0;
	public int m_strokeColor = 0xff000000;
	public float m_strokeWidth = 10f;
	public boolean m_visible = true;
	public float m_zIndex = 0f;

	public CircleOptions() {
	}

	public CircleOptions(Parcel parcel) {
		readFromParcel(parcel);
	}

	/**
	 * Reads center, radius, fill, stroke colour, stroke width, visibility and z-index in exactly
	 * the order writeToParcel writes them; any change must be made on both sides.
	 */
	private void readFromParcel(Parcel parcel) {
		m_center = parcel.readParcelable(LatLng.class.getClassLoader());
		m_radius = parcel.readDouble();
		m_fillColor = parcel.readInt();
		m_strokeColor = parcel.readInt();
		m_strokeWidth = parcel.readFloat();
		// Visibility travels as an int; only 1 reads back as true.
		m_visible = parcel.readInt() == 1;
		m_zIndex = parcel.readFloat();
	}

	/**
	 * Setters return this for chaining and store values unchecked, so a null center or negative
	 * radius is kept here; Circle's own setters do those checks.
	 */
	public CircleOptions center(LatLng latLng) {
		m_center = latLng;
		return this;
	}

	public CircleOptions fillColor(int color) {
		m_fillColor = color;
		return this;
	}

	public LatLng getCenter() {
		return m_center;
	}

	public int getFillColor() {
		return m_fillColor;
	}

	public double getRadius() {
		return m_radius;
	}

	public int getStrokeColor() {
		return m_strokeColor;
	}

	public float getStrokeWidth() {
		return m_strokeWidth;
	}

	public float getZIndex() {
		return m_zIndex;
	}

	public boolean isVisible() {
		return m_visible;
	}

	public CircleOptions radius(double radius) {
		m_radius = radius;
		return this;
	}

	public CircleOptions strokeColor(int color) {
		m_strokeColor = color;
		return this;
	}

	public CircleOptions strokeWidth(float width) {
		m_strokeWidth = width;
		return this;
	}

	public CircleOptions visible(boolean visible) {
		m_visible = visible;
		return this;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(m_center, flags);
		parcel.writeDouble(m_radius);
		parcel.writeInt(m_fillColor);
		parcel.writeInt(m_strokeColor);
		parcel.writeFloat(m_strokeWidth);
		parcel.writeInt(m_visible ? 1 : 0);
		parcel.writeFloat(m_zIndex);
	}

	public CircleOptions zIndex(float zIndex) {
		m_zIndex = zIndex;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
