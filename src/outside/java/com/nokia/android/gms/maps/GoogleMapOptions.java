package com.nokia.android.gms.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.nokia.android.gms.R;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;

/**
 * Defines configuration for a {@link GoogleMap} before it is created.
 * 
 * @see GoogleMap
 * @see MapFragment#newInstance(GoogleMapOptions)
 * @see MapView#MapView(Context,GoogleMapOptions)
 */
public class GoogleMapOptions implements Parcelable {

	
	/**
	 * Defaults shared by the no-arg constructor and by createFromAttributes for attributes absent
	 * from XML, so the two paths agree.
	 */
	public static final float CAMERA_ZOOM_DEFAULT_VALUE = 2.0f;
	public static final float CAMERA_BEARING_DEFAULT_VALUE = 0.0f;
	public static final float CAMERA_TILT_DEFAULT_VALUE = 0.0f;
	public static final float CAMERA_CENTER_LONG_DEFAULT_VALUE = 0.0f;
	public static final float CAMERA_CENTER_LAT_DEFAULT_VALUE = 0.0f;
	public static final boolean COMPASS_ENABLED_DEFAULT_VALUE = true;
	/**
	 * Map type code as an int; a value read from XML is stored unchecked.
	 */
	public static final int MAP_TYPE_DEFAULT_VALUE = 1;
	public static final boolean ZOOM_CONTROL_ENABLED_DEFAULT_VALUE = true;
	public static final boolean Z_ORDER_ON_TOP_DEFAULT_VALUE = true;
	public static final boolean USE_VIEW_LIFECYCLE_IN_FRAGMENT_DEFAULT_VALUE = false;

	// Data Fields
	public int mType;
	public CameraPosition mCamera;
	public boolean mCompassEnabled;
	public boolean mZoomControls;
	public boolean mRotateGestures;
	public boolean mTiltGestures;
	public boolean mScrollGestures;
	public boolean mZoomGestures;
	public boolean mZOrderOnTop;
	public boolean mUseViewLifecycleInFragment;

	/**
	 * Creates a new instance of {@link GoogleMapOptions} with default values.
	 */
	public GoogleMapOptions() {
		// Gesture flags have no named default constant and start out true; createFromAttributes
		// repeats the literal true, so both places must change together.
		mCompassEnabled = COMPASS_ENABLED_DEFAULT_VALUE;
		mType = MAP_TYPE_DEFAULT_VALUE;
		mRotateGestures = true;
		mScrollGestures = true;
		mTiltGestures = true;
		mZoomControls = ZOOM_CONTROL_ENABLED_DEFAULT_VALUE;
		mZoomGestures = true;
		mZOrderOnTop = Z_ORDER_ON_TOP_DEFAULT_VALUE;
		mUseViewLifecycleInFragment = USE_VIEW_LIFECYCLE_IN_FRAGMENT_DEFAULT_VALUE;
		LatLng latLng = new LatLng(CAMERA_CENTER_LAT_DEFAULT_VALUE,
				CAMERA_CENTER_LONG_DEFAULT_VALUE);
		mCamera = CameraPosition.builder().target(latLng)
				.zoom(CAMERA_ZOOM_DEFAULT_VALUE).tilt(CAMERA_TILT_DEFAULT_VALUE)
				.bearing(CAMERA_BEARING_DEFAULT_VALUE).build();
	}

	/**
	 * Creates a copy of the given {@link GoogleMapOptions}.
	 */
	public GoogleMapOptions(GoogleMapOptions old) {
		mCompassEnabled = old.mCompassEnabled;
		mType = old.mType;
		mRotateGestures = old.mRotateGestures;
		mScrollGestures = old.mScrollGestures;
		mTiltGestures = old.mTiltGestures;
		mZoomControls = old.mZoomControls;
		mZoomGestures = old.mZoomGestures;
		mZOrderOnTop = old.mZOrderOnTop;
		mUseViewLifecycleInFragment = old.mUseViewLifecycleInFragment;
		// The camera is rebuilt through its builder rather than shared with the source object.
		mCamera = CameraPosition.builder(old.mCamera).build();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: camera, compass, type, then the
	 * gesture bytes, view lifecycle, z-order. Any reordering on one side alone shifts every later
	 * field.
	 */
	public GoogleMapOptions(Parcel parcel) {
		mCamera = parcel
				.readParcelable(CameraPosition.class.getClassLoader());
		// Only byte 1 counts as true; any other byte value reads as false.
		mCompassEnabled = parcel.readByte() == 1 ? true : false;
		mType = parcel.readInt();
		mRotateGestures = parcel.readByte() == 1 ? true : false;
 
		mScrollGestures = parcel.readByte() == 1 ? true : false;
		mTiltGestures = parcel.readByte() == 1 ? true : false;
		mZoomControls = parcel.readByte() == 1 ? true : false;
		mZoomGestures = parcel.readByte() == 1 ? true : false;
		// View lifecycle precedes z-order here and in writeToParcel, unlike the field declaration
		// order.
		mUseViewLifecycleInFragment = parcel.readByte() == 1 ? true : false;
		mZOrderOnTop = parcel.readByte() == 1 ? true : false;
	}

	/**
	 * Builds a {@link GoogleMapOptions} from the specified XML attribute set.
	 * Default values are specified to those attributes which are not set.
	 */
	public static GoogleMapOptions createFromAttributes(Context ctx,
			AttributeSet attrs) {

		// Starts from defaults so that, when the styled array is null or a read throws, the caller
		// still gets a complete options object.
		GoogleMapOptions options = new GoogleMapOptions();

		TypedArray array = ctx.obtainStyledAttributes(attrs,
				R.styleable.mapAttrs_Nokia);
		if (array != null) {

			float bearing;
			float cameraCenterLatitude;
			float cameraCenterLongitude;
			float camereTilt;
			float cameraZoom;

			// attribute indexes within the mapAttrs_Nokia styleable
			try {
				// Indexes 0 to 13 are positions within the mapAttrs_Nokia styleable; they must
				// match the attribute order declared there.
				bearing = array.getFloat(1,
						CAMERA_BEARING_DEFAULT_VALUE);
				cameraCenterLatitude = array
						.getFloat(2,
								CAMERA_CENTER_LAT_DEFAULT_VALUE);
				cameraCenterLongitude = array
						.getFloat(3,
								CAMERA_CENTER_LONG_DEFAULT_VALUE);
				camereTilt = array.getFloat(4,
						CAMERA_TILT_DEFAULT_VALUE);
				cameraZoom = array.getFloat(5,
						CAMERA_ZOOM_DEFAULT_VALUE);

				LatLng latLng = new LatLng(cameraCenterLatitude, cameraCenterLongitude);
				// The camera is only assigned after all five floats are read, so a failure in any
				// float read leaves the default camera in place.
				options.mCamera = CameraPosition.builder().target(latLng).zoom(cameraZoom)
						.tilt(camereTilt).bearing(bearing).build();
				options.mType = array.getInt(0,
						MAP_TYPE_DEFAULT_VALUE);

				options.mCompassEnabled = array.getBoolean(6,
						COMPASS_ENABLED_DEFAULT_VALUE);

				options.mRotateGestures = array.getBoolean(7, true);
				options.mScrollGestures = array.getBoolean(8, true);
				options.mTiltGestures = array.getBoolean(9, true);
				options.mZoomControls = array.getBoolean(10,
						ZOOM_CONTROL_ENABLED_DEFAULT_VALUE);
				options.mZoomGestures = array.getBoolean(11, true);
				options.mUseViewLifecycleInFragment = array.getBoolean(12,
						USE_VIEW_LIFECYCLE_IN_FRAGMENT_DEFAULT_VALUE);
				options.mZOrderOnTop = array.getBoolean(13,
						Z_ORDER_ON_TOP_DEFAULT_VALUE);
			} catch (Exception e) {
			}
			// Recycled after the try block, so it runs whether or not a read threw; the array must
			// not be used after this.
			array.recycle();
		}
		return options;
	}

	/**
	 * Assigns a camera to the map.
	 */
	public GoogleMapOptions camera(CameraPosition camera) {
		// Stored as given, null included, with no copy; later changes to the passed object are
		// shared.
		this.mCamera = camera;
		return this;
	}

	/**
	 * Sets the compass enabled or disabled.
	 */
	public GoogleMapOptions compassEnabled(boolean compass) {
		this.mCompassEnabled = compass;
		return this;
	}

	/**
	 * Gets the camera position.
	 * 
	 * @return The CameraPosition object.
	 */
	public CameraPosition getCamera() {
		return mCamera;
	}

	/**
	 * Gets whether a compass is shown on the {@link GoogleMap}.
	 * 
	 * @return Whether the compass is enabled.
	 */	
	public Boolean getCompassEnabled() {
		// Autoboxed from the primitive field, so it is never null.
		return mCompassEnabled;
	}

	/**
	 * Get the map type of the map.
	 * 
	 * @return the map type, as specified by {@link GoogleMap#getMapType()}.
	 */
	public int getMapType() {
		return mType;
	}

	/**
	 * Get whether rotate gestures are enabled or not.
	 * 
	 * @return Whether rotate gestures are enabled.
	 */
	public Boolean getRotateGesturesEnabled() {
		return mRotateGestures;
	}

	/**
	 * Get whether scroll gestures are enabled or not.
	 * 
	 * @return Whether scroll gestures are enabled.
	 */
	public Boolean getScrollGesturesEnabled() {
		return mScrollGestures;
	}

	/**
	 * Get whether tilt gestures are enabled or not.
	 * 
	 * @return Whether tilt gestures are enabled.
	 */
	public Boolean getTiltGesturesEnabled() {
		return mTiltGestures;
	}
	
	/**
	 * Read by the fragments to decide whether a map outlives its view.
	 */
	public Boolean getUseViewLifecycleInFragment() {
		return mUseViewLifecycleInFragment;
	}
	/**
	 * Gets whether the map surface is placed on top of its window.
	 * 
	 * @return Whether the map surface is placed on top of its window.
	 * @see #zOrderOnTop(boolean)
	 */
	public Boolean getZOrderOnTop() {
		return mZOrderOnTop;
	}
	
	
	/**
	 * Gets whether zoom controls, which are used to change the zoom level, are
	 * enabled on the {@link GoogleMap}.
	 * 
	 * @return Whether the zoom controls are enabled.
	 */
	public Boolean getZoomControlsEnabled() {
		return mZoomControls;
	}

	/**
	 * Get whether zoom gestures are enabled or not.
	 * 
	 * @return Whether zoom gestures are enabled.
	 */
	public Boolean getZoomGesturesEnabled() {
		return mZoomGestures;
	}
	
	/**
	 * Sets the desired map type for the {@link GoogleMap}.
	 * 
	 * @param type
	 *            map type.
	 * @see GoogleMap#getMapType()
	 */
	public GoogleMapOptions mapType(int type) {
		this.mType = type;
		return this;
	}

	/**
	 * Enables or disables rotate gestures on the {@link GoogleMap}.
	 * 
	 * @param enabled
	 *            Whether rotate gestures are enabled.
	 */
	public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
		this.mRotateGestures = enabled;
		return this;
	}

	/**
	 * Enables or disables scroll gestures on the {@link GoogleMap}.
	 * 
	 * @param enabled
	 *            Whether scroll gesturses are enabled.
	 */
	public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
		this.mScrollGestures = enabled;
		return this;
	}

	/**
	 * Enables or disables tilt gestures on the {@link GoogleMap}.
	 * 
	 * @param enabled
	 *            Whether tilt gestures are enabled.
	 */
	public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
		this.mTiltGestures = enabled;
		return this;
	}

	/**
	 * Sets whether the map fragments tie the map to the lifecycle of their
	 * view.
	 *
	 * @param enabled When true, the map is discarded together with the
	 * fragment's view instead of being kept for the next view
	 */
	public GoogleMapOptions useViewLifecycleInFragment(boolean enabled) {
		this.mUseViewLifecycleInFragment = enabled;
		return this;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Write order must mirror the Parcel constructor's read order.
		out.writeParcelable(mCamera, flags);
		out.writeByte((byte) (mCompassEnabled ? 1 : 0));
		out.writeInt(mType);
		out.writeByte((byte) (mRotateGestures ? 1 : 0));
		out.writeByte((byte) (mScrollGestures ? 1 : 0));
		out.writeByte((byte) (mTiltGestures ? 1 : 0));
		out.writeByte((byte) (mZoomControls ? 1 : 0));
		out.writeByte((byte) (mZoomGestures ? 1 : 0));
		out.writeByte((byte) (mUseViewLifecycleInFragment ? 1 : 0));
		out.writeByte((byte) (mZOrderOnTop ? 1 : 0));
	}

	/**
	 * Makes the map surface get placed in the view hierarchy on top of its
	 * window.
	 */
	public GoogleMapOptions zOrderOnTop(boolean onTop) {
		this.mZOrderOnTop = onTop;
		return this;
	}

	/**
	 * Enables or disables zoom controls for the {@link GoogleMap}.
	 * 
	 * @param enabled
	 *            Whether zoom controls are enabled.
	 */
	public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
		this.mZoomControls = enabled;
		return this;
	}

	/**
	 * Enables or disables zoom gestures for the {@link GoogleMap}.
	 * 
	 * @param enabled
	 *            Whether zoom gestures are enabled.
	 */
	public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
		this.mZoomGestures = enabled;
		return this;
	}
	
    /**
     * Required by Parcelable; delegates to the Parcel constructor so read order stays in one
     * place.
     */
    public static final Creator<GoogleMapOptions> CREATOR = 
            new Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            return new GoogleMapOptions(in);
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
