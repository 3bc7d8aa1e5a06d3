/*
 * Represents an immutable camera state, made of target, zoom, tilt and bearing, that can be built
 * through its Builder, from layout attributes, or from a Parcel. Every constructor passes zoom
 * through CameraUpdate.clampZoom, so a stored zoom is always within that method's range, while the
 * Builder keeps the raw value until build. equals, hashCode, toString and writeToParcel all
 * require a non-null target and throw NullPointerException otherwise. The parcel layout that
 * writeToParcel produces is the one the Parcel constructor reads back.
 */
package com.nokia.android.gms.maps.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.nokia.android.gms.maps.CameraUpdate;
import com.nokia.android.gms.maps.GoogleMapOptions;

public final class CameraPosition implements Parcelable {

	/**
	 * Mutable, chainable holder for the four camera fields; nothing is validated or clamped until
	 * build().
	 */
	public static class Builder {
		public float bearing;
		public LatLng target;
		public float tilt;
		public float zoom;

		public Builder() {
		}

		/**
		 * Copies a built position, so its zoom is already clamped; changing one field and building
		 * again keeps the other three.
		 */
		public Builder(CameraPosition position) {
			this.bearing = position.bearing;
			this.target = position.target;
			this.tilt = position.tilt;
			this.zoom = position.zoom;
		}

		public Builder bearing(float bearing) {
			this.bearing = bearing;
			return this;
		}

		public CameraPosition build() {
			return new CameraPosition(this);
		}

		public Builder target(LatLng target) {
			this.target = target;
			return this;
		}

		public Builder tilt(float tilt) {
			this.tilt = tilt;
			return this;
		}

		public Builder zoom(float zoom) {
			this.zoom = zoom;
			return this;
		}
	}

	/**
	 * Reads through the two-argument constructor, which only forwards to CameraPosition(Parcel).
	 */
	public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
		@Override
		public CameraPosition createFromParcel(Parcel parcel) {
			return new CameraPosition(parcel, null);
		}

		public CameraPosition[] newArray(int size) {
			return new CameraPosition[size];
		}
	};
	public final float bearing;
	public final LatLng target;
	public final float tilt;
	public final float zoom;

	public CameraPosition(Builder builder) {
		this.bearing = builder.bearing;
		this.target = builder.target;
		this.tilt = builder.tilt;
		this.zoom = (float) CameraUpdate.clampZoom(builder.zoom);
	}

	public CameraPosition(Builder builder, CameraPosition position) {
		this(builder);
	}

	/**
	 * Fields are read in the order writeToParcel writes them: bearing, target, tilt, zoom;
	 * reordering either side corrupts every parcel.
	 */
	public CameraPosition(Parcel parcel) {
		this.bearing = parcel.readFloat();
		this.target = ((LatLng) parcel.readParcelable(LatLng.class
				.getClassLoader()));
		this.tilt = parcel.readFloat();
		this.zoom = (float) CameraUpdate.clampZoom(parcel.readFloat());
	}

	public CameraPosition(Parcel parcel, CameraPosition position) {
		this(parcel);
	}

	/**
	 * Argument order is target, zoom, tilt, bearing, which differs from the field order used in
	 * the parcel.
	 */
	public CameraPosition(LatLng latlng, float zoom, float tilt, float bearing) {
		this.target = latlng;
		this.zoom = (float) CameraUpdate.clampZoom(zoom);
		this.tilt = tilt;
		this.bearing = bearing;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static Builder builder(CameraPosition position) {
		return new Builder(position);
	}

	/**
	 * Guard used before every method that dereferences target, so a position built without one
	 * fails with this message rather than deeper inside.
	 */
	private void checkCameraTarget(LatLng latLng) {
		if (latLng == null)
			throw new NullPointerException("null camera target");
	}

	public static CameraPosition createFromAttributes(Context context,
			AttributeSet attrs) {
		return GoogleMapOptions.createFromAttributes(context,
				attrs).getCamera();
	}

	/**
	 * Leaves tilt and bearing at 0, so only target and the clamped zoom vary.
	 */
	public static final CameraPosition fromLatLngZoom(LatLng target, float zoom) {
		return new CameraPosition(target, zoom, 0f, 0f);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Compares all four fields exactly; zoom is compared after clamping, so two positions built
	 * with zooms that clamp to the same value are equal.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof CameraPosition))
			return false;
		CameraPosition cameraPos = (CameraPosition) other;
		checkCameraTarget(this.target);
		checkCameraTarget(cameraPos.target);
		return (cameraPos.target.equals(this.target))
				&& (cameraPos.bearing == this.bearing)
				&& (cameraPos.tilt == this.tilt)
				&& (cameraPos.zoom == this.zoom);
	}

	/**
	 * Nests the four fields with multiplier 31 from seed 5487; a float enters through its bit
	 * pattern, so bearing 0 adds 0 while tilt 1.0f adds 0x3f800000.
	 */
	public int hashCode() {
		checkCameraTarget(target);
		return 31
				* (31
						* (31 * (5487 + Float.floatToIntBits(bearing))
								+ this.target.hashCode()) + Float
							.floatToIntBits(tilt)) + Float
						.floatToIntBits(zoom);
	}

	public String toString() {
		checkCameraTarget(this.target);
		return new StringBuilder(CameraPosition.class.getName()).append("[")
				.append("bearing=").append(this.bearing).append(", ")
				.append("tilt=").append(this.tilt).append(", ")
				.append("zoom=").append(this.zoom).append(", ")
				.append("target=").append(this.target.toString()).append("]")
				.toString();
	}

	/**
	 * Writes the layout the Parcel constructor expects; a null target throws before anything is
	 * written.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		checkCameraTarget(this.target);
		parcel.writeFloat(this.bearing);
		parcel.writeParcelable(this.target, flags);
		parcel.writeFloat(this.tilt);
		parcel.writeFloat(this.zoom);
	}
}
