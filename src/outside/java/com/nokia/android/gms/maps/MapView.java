/*
 * Wraps an embedded view from the underlying mapping SDK in an Android ViewGroup, draws its own
 * compass, zoom, my-location and venue-floor controls over it, and gives a GoogleMap facade the
 * view-level operations it calls into. The host drives it through onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy. onCreate either starts factory initialization and attaches a
 * new internal map when that completes, or reuses the facade's existing map at once. After the
 * first frame is drawn, SDK render, event and transform listeners feed refreshUiControls, which
 * updates the controls through runnables posted to the UI thread. Snapshot requests and the
 * map-loaded callback are handled by two nested helper classes that post themselves back onto this
 * view.
 */
package com.nokia.android.gms.maps;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.here.android.common.GeoBoundingBox;
import com.here.android.common.GeoCoordinate;
import com.here.android.common.ViewObject;
import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapBitmapEventListener;
import com.here.android.mapping.MapDataDownloadListener;
import com.here.android.mapping.MapEventListener;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapGesture;
import com.here.android.mapping.MapMarkerDragListener;
import com.here.android.mapping.MapRenderListener;
import com.here.android.mapping.MapState;
import com.here.android.restricted.mapping.Map;
import com.here.android.restricted.mapping.RestrictedMapFactory;
import com.here.android.restricted.venuemaps.Venue;
import com.here.android.restricted.venuemaps.VenueInfo;
import com.here.android.restricted.venuemaps.VenueMapListener;
import com.here.android.restricted.venuemaps.VenueMaps;
import com.here.android.restricted.venuemaps.VenueRetrievalResult;
import com.nokia.android.gms.R;
import com.nokia.android.gms.maps.model.CameraPosition;
import com.nokia.android.gms.maps.model.LatLng;
import com.nokia.android.gms.maps.model.MapEvent;
import com.nokia.android.gms.maps.model.MapEventQueue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MapView can be used as core of an Activity. The MapView is created by instantiating a GoogleMapOptions object and editing it at creation time.
 *<p>
 * <code><pre>
 *		GoogleMapOptions mapOptions = GoogleMapOptions.createMapOptions().useViewLifecycleInFragment(true); mapView = new MapView(this, mapOptions);
 *		</pre></code>
 *<p>
 *mapView has to be manually removed, attached and destroyed in related application lifecycle methods like below. <pre><code>
 *		setContentView(mapView); mapView.onCreate(savedInstanceState); mapView.onResume();
 *      mapView.onPause();
 *      </code></pre>
 */
public class MapView extends ViewGroup {

	public static final float NORTH_BEARING = 0;
	/**
	 * Reference lengths used by layoutVenueControls to shrink the venue button images: landscape
	 * divides the padded height by 400, portrait by 800.
	 */
	public static final float REF_WIDTH = 400;
	public static final float REF_HEIGHT = 800;
	/**
	 * Zoom level the my-location button animates to. The next constant is the step a zoom button
	 * adds or subtracts, used only to predict whether a button should be disabled; the zoom itself
	 * is done by CameraUpdateFactory.zoomIn or zoomOut.
	 */
	public static final float ZOOM_LEVEL_MY_LOCATION = 15;
	public static final float ZOOM_LEVEL_JUMP_INTERVAL = 1;
	/**
	 * Duration in milliseconds of the compass fade animation in toggleCompassButtonVisibility.
	 */
	public static final int COMPASS_BUTTON_ANIMATION_DURATION = 500;
	/**
	 * Below this zoom the venue controls are hidden by refreshVenueOnScreen, and setVenueState
	 * hides venue tiles for zoom 0 to this value. The next constant is both the floor label's text
	 * size and, multiplied by screen density, part of the label's height.
	 */
	public static final int VENUE_VISIBLE_ZOOM = 14;
	public static final int VENUE_FONT_DPI = 30;
	/**
	 * Progress of venue coverage data: initVenueMaps moves NOT_LOADED to LOADED when coverage is
	 * already present, or to LOADING while a refresh runs; the coverage callback then sets LOADED
	 * on success or NOT_LOADED on failure.
	 */
	public enum VenueMapState {
		NOT_LOADED,
		LOADING,
		LOADED
	}
	/**
	 * A MapEventCondition variant for testing that the map has a non-zero size.
	 * 
	 * @internal
	 * @private
	 * 
	 */
	public class MapHasSizeCondition implements MapEvent.Condition {
		public final MapView m_mapView;

		public MapHasSizeCondition(MapView mapView) {
			m_mapView = mapView;
		}

		/**
		 * @return {@code true} if the map has non-zero width and height, {@code false} otherwise.
		 */
		@Override
		public boolean test() {
			// Used as the condition for the padding event queued by adjustMapOnPadding, so that
			// event waits until the internal map reports a width and height; a null view or a null
			// internal map counts as no size.
			boolean ret = false;
			if ((m_mapView != null)) {
				final Map map = m_mapView.getMapImpl();
				if ((map != null) && (map.getWidth() != 0) && (map.getHeight() != 0)) {
					ret = true;
				}
			}
			return ret;
		}
	}


	/**
	 * The SDK view is added first in setup, so it is child 0 and the overlay controls added after
	 * it are drawn on top.
	 */
	public com.here.android.mapping.MapView m_mapView = null;
	/**
	 * Null until onCreate creates or reuses an internal map, and null again after onDestroy; most
	 * refresh methods return early while it is null.
	 */
	public Map m_internalMap = null;
	/**
	 * The facade is set in setup and cleared in onDestroy; the factory-init callback in onCreate
	 * tests it to tell whether the view was destroyed while initialization ran.
	 */
	public GoogleMap m_map = null;
	/**
	 * Holds the current UI and gesture settings; the public getters read it and the setter methods
	 * write it before applying the change to the SDK objects.
	 */
	public GoogleMapOptions m_mapOptions = null;
	public ImageButton m_zoomInButton = null;
	public ImageButton m_zoomOutButton = null;
	public ImageButton m_compassButton = null;
	/**
	 * Intrinsic size of the compass drawable, used both as the button's layout size and to find
	 * the pivot for rotating its image.
	 */
	public int m_compassButtonWidth = 0;
	public int m_compassButtonHeight = 0;
	public ImageButton m_myLocationButton = null;
	public int m_myLocationButtonWidth = 0;
	public int m_myLocationButtonHeight = 0;
	public ImageButton m_venueFloorUpButton = null;
	public ImageButton m_venueFloorDownButton = null;
	public TextView m_venueFloor = null;
	/**
	 * Floor label height in pixels: density times 30 plus the control margin, e.g. density 2 and
	 * margin 8 give 68. It is read by layoutVenueControls.
	 */
	public int m_venueFontHeight=0;
	public int m_venueButtonImageWidth = 0;
	public int m_venueButtonImageHeight = 0;
	/** Map padding in pixels: left, top, right, bottom. */
	public int[] padding = new int[4];
	public MapRenderListener m_mapRenderListener = null;
	public MapEventListener m_mapEventListener = null;
	/**
	 * The Bundle keys are prefixed with this class's full name so they do not collide with other
	 * entries in the same Bundle.
	 */
	public static final String INSTANCE_STATE_KEY = new StringBuilder(MapView.class.getName()).append(".InstanceState.Key").toString();
	public static final String CAMERA_POSITION_KEY = new StringBuilder(MapView.class.getName()).append(".CameraPosition.Key").toString();
	public static final String MY_LOCATION_ENABLED_KEY = new StringBuilder(MapView.class.getName()).append(".MyLocationEnabled.Key").toString();
	/**
	 * True from transform start to transform end; the compass runnable below keeps re-posting
	 * itself only while it is set.
	 */
	public final AtomicBoolean m_mapAnimating = new AtomicBoolean(false);
	public boolean m_mapFactoryInitialized = false;
	/**
	 * Counts onResume minus onPause calls made before factory initialization finished; when it
	 * finishes, the engine's onResume is called that many times. Example: resume, pause, resume
	 * during startup leave 1, so one engine resume is replayed.
	 */
	public int m_onResumeReachedBeforeFactoryInitCompletes = 0;
	/**
	 * Last zoom and bearing seen; refreshZoomControl and refreshCompass act only when the current
	 * value differs from these or when an update is forced.
	 */
	public float m_lastZoomLevelRegistered = -1;
	public float m_lastBearingRegistered = -1;
	/**
	 * While the map is transforming, refreshes the compass every 30 ms so its image follows the
	 * bearing during animations; onMapTransformEnd also removes any pending post.
	 */
	public Runnable m_compassControlAnimRunnable = new Runnable() {
		private static final long CONTROL_REFRESH_RATE = 30;

		public void run() {
			refreshCompass(false);
			if (m_mapAnimating.get()) {
				postDelayed(m_compassControlAnimRunnable, CONTROL_REFRESH_RATE);
			}
		}
	};
	/**
	 * Filled by takeSnapshot and drained by m_snapshotRunnable; both touch it only while holding
	 * the list's own monitor.
	 */
	public List<SnapshotRequest> m_snapshotRequests = new ArrayList<SnapshotRequest>();
	/**
	 * Serves queued snapshot requests. If the SDK view's first child is a TextureView, its pixels
	 * are copied directly, waiting in 50 ms steps until it is available; any other child type
	 * sends each request through requestBitmapFromMap, where the request itself receives the
	 * rendered bitmap.
	 */
	public Runnable m_snapshotRunnable = new Runnable() {

		private static final int MAX_ATTEMPTS = 5;

		@SuppressLint("NewApi")
		public void run() {
			boolean retry = false;
			final View child = m_mapView.getChildAt(0);
			TextureView textureChild = null;
			boolean iterate = false;
			// A child that is not a TextureView makes the cast throw, which selects the offscreen
			// rendering path through iterate.
			try {
				textureChild = (TextureView) child;
			} catch (final ClassCastException e) {
				iterate = true;
			}
			if (textureChild != null) {
				if (!textureChild.isAvailable()) {
					postDelayed(m_snapshotRunnable, 50);
					return;
				} else {
					synchronized (m_snapshotRequests) {
						for (final Iterator<SnapshotRequest> i = m_snapshotRequests.iterator(); i.hasNext();) {
							final SnapshotRequest shot = i.next();
							boolean failed = false;
							try {
								// The caller's bitmap is filled in place only when its size
								// matches the TextureView; otherwise getBitmap allocates a new
								// one, which replaces it.
								if ((shot.m_bmp == null) || (shot.m_bmp.getWidth() != textureChild.getWidth())
										|| (shot.m_bmp.getHeight() != textureChild.getHeight())) {
									shot.m_bmp = textureChild.getBitmap();
									if (shot.m_bmp == null) {
										failed = true;
									}
								} else {
									textureChild.getBitmap(shot.m_bmp);
								}
							} catch (final IllegalStateException e) {
								failed = true;
							}
							// m_attempt starts at 0, so failures 1 to 4 keep the request queued
							// for another pass; the fifth failure falls through and delivers
							// whatever m_bmp holds, which may be null.
							if (failed) {
								if (++shot.m_attempt < MAX_ATTEMPTS) {
									retry = true;
									continue;
								}
							}
							shot.m_cb.onSnapshotReady(shot.m_bmp);
							i.remove();
						}
					}
				}
			}
			if (iterate) {
				synchronized (m_snapshotRequests) {
					for (final SnapshotRequest shot : m_snapshotRequests) {
						requestBitmapFromMap(shot);
					}
					m_snapshotRequests.clear();
				}
			}
			// One retry is scheduled per pass, however many requests are still pending.
			if (retry) {
				postDelayed(m_snapshotRunnable, 50);
			}
		}
	};
	public com.here.android.mapping.Map.MapTransformListener m_mapTransformListener = null;
	/**
	 * Obtained lazily by initVenueMaps the first time refreshVenueOnScreen runs with indoor maps
	 * enabled.
	 */
	public VenueMaps m_venue;
	/**
	 * Current floor, counted from the venue's ground floor as 0 and clamped by up and down to the
	 * range stored in m_minLevel and m_maxLevel.
	 */
	public int m_level;
	public OnLoadedCallbackRunnable m_onLoadedCallbackRunnable;
	public VenueMapState m_venues_state = VenueMapState.NOT_LOADED;
	/**
	 * Name of the venue last requested; an empty string means none. refreshVenueOnScreen compares
	 * against it so the same venue is not requested on every refresh.
	 */
	public String m_currentVenue = "";
	/**
	 * These bounds are set by onVenueGet and reset to the int extremes, meaning unbounded, when no
	 * single venue is on screen.
	 */
	public int m_maxLevel=Integer.MAX_VALUE;
	public int m_minLevel=Integer.MIN_VALUE;
	public VenueMapListener m_venueMapListener = new VenueMapListener()
	{
		@Override
		public void onVenueDataDownloaded(VenueInfo venueInfo, boolean success) {
			if (success) {
				m_venue.getVenue(venueInfo, this);
			}
		}

		@Override
		public void onCoverageDownloaded(boolean isMapCoverageSuccessfullyDownloaded) {
			// Successful coverage lets refreshVenueOnScreen look up venues immediately rather than
			// waiting for the next map change.
			if (isMapCoverageSuccessfullyDownloaded) {
				m_venues_state = VenueMapState.LOADED;
				refreshVenueOnScreen();
			} else {
				m_venues_state = VenueMapState.NOT_LOADED;
			}
		}

		@Override
		public void onVenueGet(Venue venue) {
			if ((getMap() != null) && (getMap().getInternalMap() != null)) {
				// Converts ground-floor-relative bounds: a venue with 5 levels and ground level
				// index 1 gives max 5-1-1 = 3 and min 0-1 = -1.
				m_maxLevel = venue.getLevels().size()-venue.getGroundLevel()-1;
				m_minLevel = 0-venue.getGroundLevel();
				// This starts at the ground floor, which is 0 in the relative range above.
				m_level=0;
				getMap().getInternalMap().setVenueMapFloor(m_level);
				enableVenueControl(true);
			}
		}
	};
	/**
	 * Each constructor creates the SDK view before setup, because setup adds it as the first
	 * child.
	 */
	public MapView(final Context context){
		super(context);
		m_mapView = new com.here.android.mapping.MapView(context);
		setup(context, null, null);
	}
	/**
	 * The attribute constructors build their options from the XML attributes through
	 * GoogleMapOptions.createFromAttributes.
	 */
	public MapView(final Context context, final AttributeSet attr) {
		super(context, attr);
		m_mapView = new com.here.android.mapping.MapView(context, attr);
		setup(context, attr);
	}

	public MapView(final Context context, final AttributeSet attr, final int defStyle) {
		super(context, attr);
		m_mapView = new com.here.android.mapping.MapView(context, attr);
		setup(context, attr);
	}	

	/**
	 * The given options are copied in setup, so later changes to the caller's object do not reach
	 * this view.
	 */
	public MapView(final Context context, final GoogleMapOptions options) {
		super(context);
		m_mapView = new com.here.android.mapping.MapView(context);
		setup(context, null, options);
	}

	/**
	 * Reuses an existing facade and rebinds it to this view; onCreate can then reuse its internal
	 * map instead of initializing the factory.
	 */
	public MapView(final Context context, final GoogleMap map, final GoogleMapOptions options) {
		super(context);
		m_mapView = new com.here.android.mapping.MapView(context);
		setup(context, map, options);
	}

	/**
	 * Waits until the map has neither transformed nor downloaded data for a while and then reports the map as loaded.
	 */
	public static final class OnLoadedCallbackRunnable implements Runnable, MapDataDownloadListener, com.here.android.mapping.Map.MapTransformListener {

		/**
		 * Used both as the first wait after construction and as each following quiet period, in
		 * milliseconds.
		 */
		public static final int LOAD_DELAY = 1000;
		/**
		 * A weak reference, so a pending post of this runnable does not keep the view from being
		 * collected; repost and run do nothing once it is gone.
		 */
		public WeakReference<MapView> mapView;
		public long delay;

		public OnLoadedCallbackRunnable(final MapView mv) {
			mapView = new WeakReference<MapView>(mv);
			delay = 0;
			mv.postDelayed(this, LOAD_DELAY);
		}

		/**
		 * Every transform or download event sets delay to one period rather than adding to it; it
		 * only marks that activity happened since the last check.
		 */
		public void incrementDelay() {
			synchronized (this) {
				delay = LOAD_DELAY;
			}
		}

		@Override
		public void onMapDataDownloadEnd() {
			incrementDelay();
		}

		@Override
		public void onMapDataDownloadInProgress() {
			incrementDelay();
		}

		@Override
		public void onMapDataDownloadStart() {
			incrementDelay();
		}

		@Override
		public void onMapTransformEnd(final MapState mapstate) {
			incrementDelay();
		}

		@Override
		public void onMapTransformStart() {
			incrementDelay();
		}

		public void repost() {
			final MapView mv = mapView.get();
			if (mv != null) {
				mv.postDelayed(this, LOAD_DELAY);
			}
		}

		/**
		 * Each tick checks delay under the same lock the listener methods use. Activity since the
		 * last tick clears it and waits one more period; a quiet period finishes. Example: a
		 * download event at 0.5 s makes the 1 s tick repost, and with no more events the 2 s tick
		 * reports the map loaded.
		 */
		public void run() {
			synchronized (this) {
				if (delay > 0) {
					delay = 0;
					repost();
				} else {
					final MapView mv = mapView.get();
					if (mv != null) {
						mv.finishOnLoadedCallback();
					}
				}
			}
		}
	}

	/**
	 * One snapshot request: the caller's callback, the bitmap to fill or replace, and a failure
	 * count for the TextureView path. It is also the listener for the offscreen path.
	 */
	public static final class SnapshotRequest implements MapBitmapEventListener, Runnable {

		public Bitmap m_bmp;
		public int m_attempt;
		public WeakReference<MapView> mapView;
		public GoogleMap.SnapshotReadyCallback m_cb;

		public SnapshotRequest(final MapView mapView, final GoogleMap.SnapshotReadyCallback cb, final Bitmap resultBitmap) {
			m_cb = cb;
			m_bmp = resultBitmap;
			m_attempt = 0;
			this.mapView = new WeakReference<MapView>(mapView);
		}

		/**
		 * When the caller's bitmap matches the rendered size, it is cleared and drawn over so the
		 * callback receives the caller's bitmap; otherwise the rendered bitmap replaces it.
		 * Delivery is posted so run calls back on the UI thread; if the view is gone, no callback
		 * is made.
		 */
		public void onGetBitmapCompleted(final Bitmap bmp) {
			final MapView mv = mapView.get();
			if (mv != null) {
				if ((m_bmp != null) && (bmp != null)
						&& ((m_bmp.getWidth() == bmp.getWidth()) && (m_bmp.getHeight() == bmp.getHeight()))) {
					m_bmp.eraseColor(Color.TRANSPARENT);
					final Canvas canvas = new Canvas(m_bmp);
					canvas.drawBitmap(bmp, null, null);
				} else {
					m_bmp = bmp;
				}
				mv.post(this);
			}
		}

		@Override
		public void run() {
			m_cb.onSnapshotReady(m_bmp);
		}

	}

	/**
	 * Pixel sizes shared by all instances; -1 means not yet read, and retrieveDimensionConstants
	 * loads each once from resources.
	 */
	public static int ZOOM_CONTROL_WIDTH = -1;
	public static int ZOOM_CONTROL_HEIGHT = -1;
	public static int UI_CONTROL_MARGIN = -1;
	public static int ZOOM_CONTROL_DIVIDER_HEIGHT = -1;

	/**
	 * Adds compass button to MapView
	 */
	private void addCompassButton(final Context context) {
		// MATRIX scaling lets handleMapOnRotate rotate the image with setImageMatrix. The button
		// starts invisible and is shown by handleMapOnRotate when the bearing is not 0.
		m_compassButton = new ImageButton(context);
		m_compassButton.setImageResource(R.drawable.ref_v2_compass_indicator_states);
		m_compassButton.setScaleType(ScaleType.MATRIX);
		m_compassButton.setBackgroundDrawable(null);
		m_compassButton.setPadding(0, 0, 0, 0);
		m_compassButton.setVisibility(INVISIBLE);
		final Drawable compassDrawable = m_compassButton.getDrawable();
		m_compassButtonWidth = compassDrawable.getIntrinsicWidth();
		m_compassButtonHeight = compassDrawable.getIntrinsicHeight();
		m_compassButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				handleCompassButtonOnClick();
			}
		});
		// add to mapview
		addView(m_compassButton);
	}

	/**
	 * Order of addView calls fixes the child order; all of these come after the SDK view and
	 * therefore draw over it.
	 */
	private void addMapViewOverlayUiControls(final Context context) {
		addCompassButton(context);
		addZoomButtons(context);
		addMyLocationButton(context);
		addVenueButtons(context);
	}

	/**
	 * Adds myLocation button to MapView
	 */
	private void addMyLocationButton(final Context context) {
		m_myLocationButton = new ImageButton(context);
		m_myLocationButton.setImageResource(R.drawable.ref_v2_my_location_button_states);
		m_myLocationButton.setBackgroundDrawable(null);
		m_myLocationButton.setPadding(0, 0, 0, 0);
		m_myLocationButton.setVisibility(INVISIBLE);
		m_myLocationButton.setScaleType(ScaleType.FIT_CENTER);
		final Drawable myLocationDrawable = m_myLocationButton.getDrawable();
		m_myLocationButtonWidth = myLocationDrawable.getIntrinsicWidth();
		m_myLocationButtonHeight = myLocationDrawable.getIntrinsicHeight();
		m_myLocationButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				handleMyLocationButtonOnClick();
			}
		});

		// add to mapview
		addView(m_myLocationButton);
	}

	private void addVenueButtons(final Context context) {
		m_venueFloorUpButton = new ImageButton(context);
		m_venueFloorUpButton.setBackgroundResource(R.drawable.ref_v2_zoom_in_button_states);
		m_venueFloorUpButton.setImageResource(R.drawable.ref_v2_up);
		m_venueFloorUpButton.setVisibility(INVISIBLE);
		m_venueFloorUpButton.setScaleType(ScaleType.CENTER_INSIDE);
		m_venueFloorUpButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				handleVenueButtonClicked(true);
			}
		});
		m_venueFloor= new TextView(context);
		m_venueFloor.setText("0");
		m_venueFloor.setTextSize(VENUE_FONT_DPI);
		m_venueFloor.setVisibility(INVISIBLE);
		m_venueFloor.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		m_venueFloor.setBackgroundColor(context.getResources().getColor(R.color.ref_v2_venue_button_background));
		m_venueFloorDownButton = new ImageButton(context);
		m_venueFloorDownButton.setBackgroundResource(R.drawable.ref_v2_zoom_out_button_states);
		m_venueFloorDownButton.setImageResource(R.drawable.ref_v2_down);
		m_venueFloorDownButton.setVisibility(INVISIBLE);
		m_venueFloorDownButton.setScaleType(ScaleType.CENTER_INSIDE);
		m_venueFloorDownButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				handleVenueButtonClicked(false);
			}
		});
		// Uses UI_CONTROL_MARGIN, so retrieveDimensionConstants must run first, as setup ensures.
		m_venueFontHeight = (int) (context.getResources().getDisplayMetrics().density*VENUE_FONT_DPI)+UI_CONTROL_MARGIN;
		m_venueButtonImageHeight = m_venueFloorUpButton.getDrawable().getIntrinsicHeight();
		m_venueButtonImageWidth = m_venueFloorUpButton.getDrawable().getIntrinsicWidth();
		// add to mapview
		addView(m_venueFloorUpButton);
		addView(m_venueFloor);
		addView(m_venueFloorDownButton);
	}

	/**
	 * Adds Zoom-in/out buttons to MapView
	 */
	private void addZoomButtons(final Context context) {
		m_zoomInButton = new ImageButton(context);
		m_zoomInButton.setBackgroundResource(R.drawable.ref_v2_zoom_in_button_states);
		m_zoomInButton.setImageResource(R.drawable.ref_v2_zoom_plus);
		m_zoomInButton.setVisibility(INVISIBLE);
		m_zoomOutButton = new ImageButton(context);
		m_zoomOutButton.setBackgroundResource(R.drawable.ref_v2_zoom_out_button_states);
		m_zoomOutButton.setImageResource(R.drawable.ref_v2_zoom_minus);
		m_zoomOutButton.setVisibility(INVISIBLE);

		// setup image zoom, fitCenter
		final Matrix mat = new Matrix();

		// Fits the drawable's full bounds into the middle half of the control, centered and
		// keeping aspect ratio; a 48 px control gives a target rectangle from 12 to 36 on both
		// axes. Both zoom buttons share this matrix.
		final Rect max = new Rect(0, 0, m_zoomInButton.getDrawable().getIntrinsicWidth(), m_zoomInButton.getDrawable().getIntrinsicHeight());

		final RectF min = new RectF();
		min.left = ZOOM_CONTROL_WIDTH / 4.0f;
		min.top = ZOOM_CONTROL_HEIGHT / 4.0f;
		min.right = ZOOM_CONTROL_WIDTH - min.left;
		min.bottom = ZOOM_CONTROL_HEIGHT - min.top;
		mat.setRectToRect(new RectF(max), min, Matrix.ScaleToFit.CENTER);
		// The 5 px top padding on zoom-in and the bottom padding on zoom-out move the icons away
		// from the gap between the buttons.
		m_zoomInButton.setPadding(0, 5, 0, 0);
		m_zoomInButton.setScaleType(ScaleType.MATRIX);
		m_zoomInButton.setImageMatrix(mat);
		m_zoomInButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				handleZoomButtonOnClick(true);
			}
		});
		m_zoomOutButton.setPadding(0, 0, 0, 5);
		m_zoomOutButton.setScaleType(ScaleType.MATRIX);
		m_zoomOutButton.setImageMatrix(mat);
		m_zoomOutButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				handleZoomButtonOnClick(false);
			}
		});

		// add to mapview
		addView(m_zoomInButton);
		addView(m_zoomOutButton);
	}

	/**
	 * Queued on MapEventQueue with MapHasSizeCondition so it runs only once the map has a size.
	 * The transform center becomes the middle of the padded area, e.g. width 1000 with left
	 * padding 100 and right 300 gives 100 + 600/2 = 400. Setting the same center again moves the
	 * map so that point sits at the new transform center.
	 */
	public void adjustMapOnPadding() {
		MapEventQueue.getInstance().post(
				new MapEvent(getMapViewInternalImpl()) {

					@Override
					public void run(final Object obj, final Map restrictedMap) {

						final int mapViewWidth = MapView.this.getWidth();
						final int mapViewHeight = MapView.this.getHeight();

						if ((null == m_internalMap) || (mapViewWidth <= 0) || (mapViewHeight <= 0)) {
							return;
						}

						// Set new center
						final float transformCenterX = padding[0] + (((float) mapViewWidth - padding[0] - padding[2]) / 2);
						final float transformCenterY = padding[1] + (((float) mapViewHeight - padding[1] - padding[3]) / 2);
						m_internalMap.setTransformCenter(new PointF(transformCenterX, transformCenterY));
						m_internalMap.setCenter(m_internalMap.getCenter(), MapAnimation.NONE);

					}

				}, new MapHasSizeCondition(this));

	}

	/**
	 * Acts only on a change, then forces a compass refresh so the new setting applies even if the
	 * bearing did not change.
	 */
	public final void compassEnabled(final boolean enabled) {
		if (enabled != m_mapOptions.getCompassEnabled()) {
			m_mapOptions.compassEnabled(enabled);
			refreshCompass(true);
		}
	}

	/**
	 * Runs on the UI thread. Enabling defers to handleMapOnRotate, which shows the button only
	 * when the bearing is not 0; disabling hides it at once.
	 */
	private void enableCompass(final boolean enable) {
		post(new Runnable() {
			@Override
			public void run() {
				if (enable && (m_internalMap != null)) {
					handleMapOnRotate();
				} else {
					// disabling
					if (m_compassButton != null) {
						m_compassButton.setVisibility(INVISIBLE);
					}
				}
			}
		});
	}

	/**
	 * Becoming visible requests a layout, because layoutMyLocationButton places the button only
	 * while it is visible.
	 */
	private void enableMyLocationButton(final boolean enable) {
		post(new Runnable() {
			@Override
			public void run() {
				if (m_myLocationButton == null) {
					return;
				}
				final int currentState = m_myLocationButton.getVisibility();
				final int newState = (enable ? VISIBLE : INVISIBLE);

				if (currentState != newState) {
					m_myLocationButton.setVisibility(newState);

					if (enable) {
						m_myLocationButton.requestLayout();
					}
				}
			}
		});
	}

	/**
	 * The floor label's visibility stands for all three venue views; the label text is refreshed
	 * from m_level on every call, even when visibility is unchanged.
	 */
	private void enableVenueControl(final boolean enable) {
		post(new Runnable() {
			@Override
			public void run() {
				if ((m_venueFloorUpButton == null) || (m_venueFloorDownButton==null) || (m_venueFloor==null)) {
					return;
				}
				final int newState = (enable ? VISIBLE : INVISIBLE);
				if (newState!=m_venueFloor.getVisibility()) {
					m_venueFloorUpButton.setVisibility(newState);
					m_venueFloorDownButton.setVisibility(newState);
					m_venueFloor.setVisibility(newState);

					if (enable) {
						m_venueFloorUpButton.requestLayout();
						m_venueFloorDownButton.requestLayout();
						m_venueFloor.requestLayout();
					}
				}
				m_venueFloor.setText(Integer.toString(m_level));
			}
		});
	}

	/**
	 * After showing or keeping the buttons shown, their enabled state is recomputed from the
	 * current zoom.
	 */
	private void enableZoomControl(final boolean enable) {
		post(new Runnable() {
			@Override
			public void run() {
				if ((m_zoomInButton == null) || (m_zoomOutButton == null)) {
					return;
				}
				final int currentState = m_zoomInButton.getVisibility();
				final int newState = (enable ? VISIBLE : INVISIBLE);

				if (currentState != newState) {
					m_zoomInButton.setVisibility(newState);
					m_zoomOutButton.setVisibility(newState);
					if (enable) {
						m_zoomInButton.requestLayout();
						m_zoomOutButton.requestLayout();
					}
				}
				if (enable) {
					handleMapZoomLevelChanged();
				}
			}
		});
	}

	public final GoogleMap getMap() {
		return m_map;
	}

	public final boolean getCompassEnabled() {
		return m_mapOptions.getCompassEnabled();
	}

	public final Map getMapImpl() {
		return m_internalMap;
	}

	public final GoogleMapOptions getMapOptions() {
		return m_mapOptions;
	}

	/**
	 * This API returns {@code mapPadding}, remains empty if {@link #setMapPadding(int, int, int, int)} is not set earlier
	 * 
	 * @return int[4]
	 */
	public int[] getMapPadding() {
		// Returns a copy, so changes by the caller do not alter the view's padding without going
		// through setMapPadding.
		final int[] mapPadding = new int[4];
		mapPadding[0] = padding[0];
		mapPadding[1] = padding[1];
		mapPadding[2] = padding[2];
		mapPadding[3] = padding[3];
		return mapPadding;
	}

	/**
	 * Returns 0 when there are no options; setMapScheme treats 0 like any unlisted type.
	 */
	public int getMapType() {
		if (m_mapOptions != null) {
			return m_mapOptions.getMapType();
		} else {
			return 0;
		}
	}

	public final com.here.android.mapping.MapView getMapViewInternalImpl() {
		return m_mapView;
	}

	public final boolean getRotateGesturesEnabled() {
		return m_mapOptions.getRotateGesturesEnabled();
	}

	public final boolean getScrollGesturesEnabled() {
		return m_mapOptions.getScrollGesturesEnabled();
	}

	public final boolean getTiltGesturesEnabled() {
		return m_mapOptions.getTiltGesturesEnabled();
	}

	public final boolean getZoomControlsEnabled() {
		return m_mapOptions.getZoomControlsEnabled();
	}

	public final boolean getZoomGesturesEnabled() {
		return m_mapOptions.getZoomGesturesEnabled();
	}

	/**
	 * Handler routine for {@code compass} button on-click
	 */
	private void handleCompassButtonOnClick() {
		// Animates to bearing 0 while keeping target, tilt and zoom, then fades the button out
		// explicitly, because handleMapOnRotate only resets the image when the bearing returns to
		// 0 and does not hide it.
		if (m_map != null) {
			final CameraPosition cameraPosition = m_map.getCameraPosition();
			if (cameraPosition != null) {
				m_map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().bearing(NORTH_BEARING)
						.target(cameraPosition.target).tilt(cameraPosition.tilt).zoom(cameraPosition.zoom).build()));
			}
			// button disappears without animation by virtue of bearing getting
			// set to 0 degree of orientation, force to disappear with animation
			post(new Runnable() {
				@Override
				public void run() {
					toggleCompassButtonVisibility(false);
				}
			});
		}
	}

	/**
	 * Shows the compass and rotates its image by 360 minus the map's orientation around the
	 * drawable's center, e.g. orientation 90 gives a 270 degree rotation. At bearing 0 a visible
	 * button only has its matrix reset.
	 */
	private void handleMapOnRotate() {
		if (isCompassEnabled()) {
			if (m_internalMap != null) {
				post(new Runnable() {
					@Override
					public void run() {
						if (m_internalMap == null) {
							return;
						}
						final float currentBearing = m_internalMap.getOrientation();
						if (currentBearing != 0) {
							if (m_compassButton.getVisibility() != VISIBLE) {
								toggleCompassButtonVisibility(true);
								m_compassButton.requestLayout();
							}
							final Matrix mat = new Matrix();
							mat.setRotate((360 - m_internalMap.getOrientation()), m_compassButtonWidth / 2, m_compassButtonHeight / 2);
							m_compassButton.setImageMatrix(mat);
						} else {
							if (m_compassButton.getVisibility() == VISIBLE) {
								if (currentBearing == 0) {
									final Matrix mat = new Matrix();
									mat.reset();
									m_compassButton.setImageMatrix(mat);
								}
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Handle map zoom level change
	 */
	private void handleMapZoomLevelChanged() {
		// Enables each zoom button only while the internal map's zoom is strictly inside the
		// facade's range, e.g. zoom 20 with maximum 20 disables zoom-in.
		if (!isZoomControlEnabled()) {
			return;
		}
		if ((getMap() != null) && (m_internalMap != null) && (m_zoomInButton != null) && (m_zoomOutButton != null)) {
			final float gmapMaxZoomLevel = getMap().getMaxZoomLevel();
			final float gmapMinZoomLevel = getMap().getMinZoomLevel();
			final double mapZoomLevel = m_internalMap.getZoomLevel();

			m_zoomInButton.setEnabled(mapZoomLevel < gmapMaxZoomLevel);
			m_zoomOutButton.setEnabled(mapZoomLevel > gmapMinZoomLevel);
		}
	}

	private void handleMyLocationButtonOnClick() {
		// Centers on the last known location only when the facade's own handler returns false and
		// my-location is enabled; bearing and tilt are kept, zoom is set to 15.
		if ((m_map != null) && !m_map.handleOnMyLocationButtonClick() && m_map.isMyLocationEnabled()) {
			final Location gmapLocation = m_map.getMyLocation();
			final Map map = m_internalMap;
			if ((gmapLocation != null) && (map != null)) {
				final CameraPosition cameraPosition = m_map.getCameraPosition();
				if (cameraPosition != null) {
					final LatLng latlong = new LatLng(gmapLocation.getLatitude(), gmapLocation.getLongitude());
					m_map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().bearing(cameraPosition.bearing)
							.target(latlong).tilt(cameraPosition.tilt).zoom(ZOOM_LEVEL_MY_LOCATION).build()));
				}
			}
		}
	}

	private void handleVenueButtonClicked(final boolean up) {
		if (up){
			up();
		}
		else{
			down();
		}
		// The label shows the floor after up or down has read it back from the map.
		m_venueFloor.setText(Integer.toString(m_level));
	}

	private void handleZoomButtonOnClick(final boolean zoomIn) {
		if (getMap() != null) {
			final float gmapMaxZoomLevel = getMap().getMaxZoomLevel();
			final float gmapMinZoomLevel = getMap().getMinZoomLevel();
			// Predicts the level after one step to update the buttons before the animation, e.g.
			// zoom 19 with maximum 20 predicts 20, which disables zoom-in and enables zoom-out.
			final float gmapZoomLevel = getMap().getCameraPosition().zoom + (zoomIn ? ZOOM_LEVEL_JUMP_INTERVAL : -ZOOM_LEVEL_JUMP_INTERVAL);
			if (zoomIn) {
				if (gmapZoomLevel >=gmapMaxZoomLevel) {
					setButtonEnabled(m_zoomInButton, false);
				}
				setButtonEnabled(m_zoomOutButton, true);
			} else {
				if (gmapZoomLevel <= gmapMinZoomLevel) {
					setButtonEnabled(m_zoomOutButton, false);
				}
				setButtonEnabled(m_zoomInButton, true);
			}
			if (zoomIn) {
				getMap().animateCamera(CameraUpdateFactory.zoomIn());
			} else {
				getMap().animateCamera(CameraUpdateFactory.zoomOut());
			}
		}
	}
	private void initVenueMaps() {
		// m_venue is set before setVenueState, because setVenueState calls refreshVenueOnScreen,
		// which would call initVenueMaps again if m_venue were still null.
		m_venue = VenueMaps.getVenueMaps(getContext().getApplicationContext());
		setVenueState(true);
		// Coverage is requested only from NOT_LOADED, so repeated calls do not start a second
		// refresh while one is LOADING.
		if (m_venues_state==VenueMapState.NOT_LOADED)
		{
			if (m_venue.coverageInformationDownloaded()){
				m_venues_state = VenueMapState.LOADED;
			} else {
				m_venues_state = VenueMapState.LOADING;
				m_venue.refreshVenues(m_venueMapListener);
			}
		}
	}
	private boolean isCompassEnabled() {
		if (m_mapOptions != null) {
			return m_mapOptions.getCompassEnabled();
		} else {
			return false;
		}
	}

	private boolean isZoomControlEnabled() {
		if (m_mapOptions != null) {
			return m_mapOptions.getZoomControlsEnabled();
		} else {
			return false;
		}
	}

	public final void myLocationButtonEnabled(final boolean enabled) {
		// The button is shown only when an internal map exists, the button is requested, and the
		// facade has my-location enabled.
		if (m_internalMap == null) {
			enableMyLocationButton(false);
		} else {
			if (enabled && m_map.isMyLocationEnabled()) {
				enableMyLocationButton(true);
			} else {
				enableMyLocationButton(false);
			}
		}
	}

	public final void myLocationLayerEnabled(final boolean enabled) {
		if (m_internalMap != null) {
			// Turns the position indicator and its accuracy circle on or off, then shows the
			// button only if the UI settings also ask for it.
			m_internalMap.getPositionIndicator().setVisible(enabled);
			m_internalMap.getPositionIndicator().setAccuracyIndicatorVisible(enabled);
		}
		if (enabled && m_map.getUiSettings().isMyLocationButtonEnabled()) {
			enableMyLocationButton(true);
		} else {
			enableMyLocationButton(false);
		}
	}

	@Override
	public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		// convert padding available to user to android specific attributes
		// (left, top, right, bottom)

		int left1 = left + padding[0];
		int top1 = top + padding[1];

		int right1 = right - padding[2];
		int bottom1 = bottom - padding[3];

		if (left1 >= right1) {
			right1 = left1;
		}
		if (top1 >= bottom1) {
			bottom1 = top1;
		}

		layoutCompassControl(changed, left1, top1, right1, bottom1, UI_CONTROL_MARGIN);
		layoutZoomControl(changed, left1, top1, right1, bottom1, UI_CONTROL_MARGIN);
		layoutMyLocationButton(changed, left1, top1, right1, bottom1, UI_CONTROL_MARGIN);
		layoutVenueControls(changed, left1, top1, right1, bottom1, UI_CONTROL_MARGIN);

		m_mapView.layout(left, top, right, bottom);
	}

	/**
	 * Layout compass button in mapview. If {@code compass}setting is disabled, don't layout.
	 * 
	 * @param changed
	 * @param left1
	 * @param top1
	 * @param right1
	 * @param bottom1
	 */
	private void layoutCompassControl(final boolean changed, final int left1, final int top1, final int right1, final int bottom1, final int margin) {
		// Top-left corner of the padded area, at the drawable's intrinsic size.
		if (m_compassButton != null) {
			if (m_compassButton.getVisibility() == VISIBLE) {
				m_compassButton.layout(left1 + margin, top1 + margin, left1 + margin + m_compassButtonWidth, top1 + margin + m_compassButtonHeight);
			}
		}
	}

	/**
	 * Layout MyLocation button in mapview. If {@code myLocation}setting is disabled, don't layout.
	 * 
	 * @param changed
	 * @param left1
	 * @param top1
	 * @param right1
	 * @param bottom1
	 */
	private void layoutMyLocationButton(final boolean changed, final int left1, final int top1, final int right1, final int bottom1, final int margin) {
		if (m_myLocationButton != null) {
			if (m_myLocationButton.getVisibility() == VISIBLE) {
				// Top-right corner of the padded area; layout is called only when the computed
				// bounds differ from the current ones.
				final int top = top1 + margin;
				final int right = right1 - margin;
				final int left = right - m_myLocationButtonWidth;
				final int bottom = top + m_myLocationButtonHeight;

				if ((m_myLocationButton.getTop() != top) || (m_myLocationButton.getLeft() != left) || (m_myLocationButton.getRight() != right)
						|| (m_myLocationButton.getBottom() != bottom)) {
					m_myLocationButton.layout(left, top, right, bottom);
				}
			}
		}
	}

	/**
	 * Layout venue floor controls in mapview. If the floor label is not visible, don't layout.
	 * 
	 * @param changed
	 * @param left1
	 * @param top1
	 * @param right1
	 * @param bottom1
	 */
	private void layoutVenueControls(final boolean changed, final int left1, final int top1, final int right1, final int bottom1, final int margin) {
		if (m_venueFloor != null) {
			if (m_venueFloor.getVisibility() == VISIBLE) {
				final Configuration config = getResources().getConfiguration();
				// Scale is padded height over the reference length, capped at 1; e.g. portrait
				// height 600 gives 0.75, shrinking a 64 px image to 48. Up button, label and down
				// button are then stacked downward from the top-right corner.
				final int REF_FACTOR = (config.orientation == Configuration.ORIENTATION_LANDSCAPE ? ((int) MapView.REF_WIDTH) : ((int) MapView.REF_HEIGHT));
				float factor = (bottom1 - top1) / (float) REF_FACTOR;
				factor = (factor > 1 ? 1 : factor);
				final int venueButtonImageWidth = (int) (factor * m_venueButtonImageWidth);
				final int venueButtonImageHeight = (int) (factor * m_venueButtonImageHeight);
				final int up_top = top1 + margin;
				final int up_bottom = up_top + venueButtonImageHeight;
				final int up_left = right1 - venueButtonImageWidth - margin;
				final int up_right = right1 - margin;
				m_venueFloorUpButton.layout(up_left, up_top, up_right, up_bottom);
				final int text_top = up_bottom;
				final int text_bottom = text_top + m_venueFontHeight;
				final int text_left = up_left;
				final int text_right = up_right;
				m_venueFloor.layout(text_left, text_top, text_right, text_bottom);
				final int down_top = text_bottom ;
				final int down_bottom = down_top + venueButtonImageHeight;
				final int down_left = up_left;
				final int down_right = up_right;

				m_venueFloorDownButton.layout(down_left, down_top, down_right, down_bottom);
			}
		}
	}

	/**
	 * Layout zoom buttons in mapview. If {@code zoom}setting is disabled, don't layout.
	 * 
	 * @param changed
	 * @param left1
	 * @param top1
	 * @param right1
	 * @param bottom1
	 */
	private void layoutZoomControl(final boolean changed, final int left1, final int top1, final int right1, final int bottom1, final int margin) {

		if ((m_zoomOutButton != null) && (m_zoomInButton != null)) {
			// Zoom-out sits at the bottom-right of the padded area and zoom-in above it. Example:
			// bottom1 1000, margin 10, height 48, divider 2 put zoom-out at 942 to 990 and zoom-in
			// at 892 to 940, leaving a 2 px gap.
			final int stateRight = right1 - margin;
			final int stateLeft = stateRight - ZOOM_CONTROL_WIDTH;
			final int stateBottom = bottom1 - margin;
			final int stateTop = stateBottom - ZOOM_CONTROL_HEIGHT;

			if (m_zoomOutButton != null) {
				if ((m_zoomOutButton.getTop() != stateTop) || (m_zoomOutButton.getLeft() != stateLeft) || (m_zoomOutButton.getRight() != stateRight)
						|| (m_zoomOutButton.getBottom() != stateBottom)) {
					m_zoomOutButton.layout(stateLeft, stateTop, stateRight, stateBottom);
				}
			}

			final int plusBottom = stateBottom - ZOOM_CONTROL_DIVIDER_HEIGHT - ZOOM_CONTROL_HEIGHT;
			final int plusRight = stateRight;
			final int plusTop = plusBottom - ZOOM_CONTROL_HEIGHT;
			final int plusLeft = stateLeft;
			if (m_zoomInButton != null) {
				if ((m_zoomInButton.getTop() != plusTop) || (m_zoomInButton.getLeft() != plusLeft) || (m_zoomInButton.getRight() != plusRight)
						|| (m_zoomInButton.getBottom() != plusBottom)) {
					m_zoomInButton.layout(plusLeft, plusTop, plusRight, plusBottom);
				}
			}

		}
	}

	/**
	 * Forces a redraw by setting the map's current center again.
	 */
	public final void redrawMap() {
		// Setting the current center again with no animation makes the SDK draw a new frame;
		// takeSnapshot uses this before polling.
		m_mapView.getMap().setCenter(m_mapView.getMap().getCenter(), MapAnimation.NONE);
	}

	/**
	 * Updates m_compassButton {@code rotation} data according to current {@code orientation} in <Map> and hide/unhide m_compassButton wrt. {@code current orientation}
	 */

	private void refreshCompass(final boolean forceUpdate) {
		// Runs on each tick of the compass runnable, so only a bearing change or a forced call
		// re-evaluates the compass.
		final Map map = m_internalMap;

		if (map == null) {
			return;
		}
		final float orientation = map.getOrientation();
		final boolean update = (orientation != m_lastBearingRegistered ? true : false);

		if (update) {
			m_lastBearingRegistered = orientation;
		}
		if (forceUpdate || update) {
			enableCompass(isCompassEnabled());
		}
	}

	/**
	 * Updates all UI controls wrt. Map's current zoom level, bearing angle and orientation.
	 */
	private void refreshUiControls(final boolean forceUpdate) {
		// Called forced on size changes after the first draw and when a reused map is attached,
		// and unforced on each transform end.
		refreshCompass(forceUpdate);
		refreshZoomControl(forceUpdate);
		refreshVenueControls();
	}

/**
 * Refreshes the venue floor controls once the internal map exists.
 */
	private void refreshVenueControls() {
		// Returns while no internal map exists, since refreshVenueOnScreen reads the map's zoom
		// and bounds.
		if (m_internalMap==null) return;
		refreshVenueOnScreen();
	}

	private void refreshVenueOnScreen() {
		// Works only with indoor maps enabled. Below zoom 14 the controls hide. Venues are looked
		// up in the visible box, then at the center; exactly one venue is requested when new, with
		// results arriving through m_venueMapListener, or re-shown when it is the current one.
		// Zero or several venues hide the controls and reset the venue and floor bounds.
		if ((m_map!=null)&&(m_map.isIndoorEnabled()))
		{
			if (m_venue==null) initVenueMaps();
			Map mapView = m_internalMap;
			if (mapView.getZoomLevel()<VENUE_VISIBLE_ZOOM) {
				enableVenueControl(false);
				return;
			}
			final GeoBoundingBox mapView_box = mapView.getBoundingBox();

			List<VenueInfo> venues_foundIn = m_venue.getVenuesIn(mapView_box);
			if (venues_foundIn.size()==0) {
				venues_foundIn = m_venue.getVenuesAt(mapView.getCenter());
			}
			if (venues_foundIn.size()==1) {
				final VenueInfo venueInfo =venues_foundIn.get(0);
				if (m_currentVenue.compareTo(venueInfo.getName())!=0) {
					m_currentVenue = venueInfo.getName();
					if (m_venue.getVenue(venueInfo, m_venueMapListener) == VenueRetrievalResult.REQUIRES_DOWNLOAD) {
						m_venue.downloadVenue(venueInfo, m_venueMapListener);
					}
				}
				else{
					enableVenueControl(true);
				}
			} else {
				enableVenueControl(false);
				m_currentVenue="";
				m_maxLevel = Integer.MAX_VALUE;
				m_minLevel = Integer.MIN_VALUE;
			}
		}
	}

	/**
	 * Updates m_zoomInButton or m_zoomOutButton state data according to current {@code zoom level} in <Map>
	 */
	private void refreshZoomControl(final boolean forceUpdate) {
		// Same change detection as refreshCompass, applied to the zoom level.
		final Map map = m_internalMap;
		if (map == null) {
			return;
		}
		final float zoomLevel = (float) map.getZoomLevel();
		final boolean update = (zoomLevel != m_lastZoomLevelRegistered ? true : false);

		if (update) {
			m_lastZoomLevelRegistered = zoomLevel;
		}
		if (forceUpdate || update) {
			enableZoomControl(isZoomControlEnabled());
		}
	}

	public final void removeMapEventListener(final MapEventListener mapEventListener) {
		m_mapView.removeMapEventListener(mapEventListener);
	}

	/**
	 * Whenever a restoreInstanceState containing {@code InstanceState} is invoked on MapView, do state recovery and initiate map wrt. it
	 * 
	 * @param savedInstanceState
	 */
	private void restoreInstanceState(final Bundle savedInstanceState) {
		// The saved camera is written into the options so attachMapToMapViewSetup can apply it
		// later; it is moved to now only if an internal map is already attached. A missing
		// my-location entry restores false.
		if (savedInstanceState == null) {
			return;
		}
		final CameraPosition cameraPosition = (CameraPosition) savedInstanceState.getParcelable(CAMERA_POSITION_KEY);
		if (null != cameraPosition) {
			synchronized (m_mapOptions) {
				m_mapOptions.camera(cameraPosition);
				if (m_internalMap != null) {
					final CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
					getMap().moveCamera(update);
				}
			}
		}

		if (m_map != null) {
			m_map.setMyLocationEnabled(savedInstanceState.getBoolean(MY_LOCATION_ENABLED_KEY, false));
		}
	}

	private void retrieveDimensionConstants() {
		// Static, so only the first instance in a process reads these resources; the zoom control
		// is square, with width and height both taken from the button height dimension.
		if (ZOOM_CONTROL_WIDTH == -1) {
			ZOOM_CONTROL_WIDTH = getResources().getDimensionPixelSize(R.dimen.ref_v2_zoom_button_height);
			ZOOM_CONTROL_HEIGHT = ZOOM_CONTROL_WIDTH;
		}
		if (UI_CONTROL_MARGIN == -1) {
			UI_CONTROL_MARGIN = getResources().getDimensionPixelSize(R.dimen.ref_v2_overlay_button_margin);
		}

		if (ZOOM_CONTROL_DIVIDER_HEIGHT == -1) {
			ZOOM_CONTROL_DIVIDER_HEIGHT = getResources().getDimensionPixelSize(R.dimen.ref_v2_zoom_button_divider_height);
		}

	}

	private void setButtonEnabled(final ImageButton button, final boolean enabled) {
		// Disabled buttons are drawn at alpha 136 of 255, about 53 percent opacity; nothing
		// happens when the state is unchanged.
		if (button.isEnabled() != enabled) {
			button.setEnabled(enabled);
			final int alpha = (enabled ? 255 : 136);
			button.setAlpha(alpha);
		}
	}

	/**
	 * Reports loading to the facade and then unregisters the waiting runnable, so each request
	 * produces at most one report.
	 */
	public void finishOnLoadedCallback() {
		if (m_map != null) {
			m_map.callOnMapLoadedCallback();
		}
		removeOnLoadedCallback();
	}

	public void removeOnLoadedCallback() {
		// Unregisters from both event sources and removes pending posts, so the runnable stops
		// running; it reads m_internalMap and must therefore run before that field is cleared.
		if (m_onLoadedCallbackRunnable != null) {
			m_internalMap.removeMapTransformListener(m_onLoadedCallbackRunnable);
			MapFactory.getMapEngine().removeMapDataDownloadListener(m_onLoadedCallbackRunnable);
			removeCallbacks(m_onLoadedCallbackRunnable);
			m_onLoadedCallbackRunnable = null;
		}
	}

	public boolean requestBitmapFromMap(final MapBitmapEventListener mbel) {
		// Renders offscreen through a separate map given this map's center, tilt, orientation,
		// zoom, scheme and layer visibility, at this view's size. The result arrives through the
		// listener; false means the asynchronous request threw IllegalArgumentException.
		final Map clone = RestrictedMapFactory.createMap();
		final MapState state = m_internalMap.getMapState();
		clone.setCenter(state.getCenter(), MapAnimation.NONE);
		clone.setTilt(state.getTilt());
		clone.setOrientation(state.getOrientation());
		clone.setZoomLevel(state.getZoomLevel());
		clone.setStreetLevelCoverageVisible(m_internalMap.isStreetLevelCoverageVisible());
		clone.setExtrudedBuildingsVisible(m_internalMap.isExtrudedBuildingsVisible());
		clone.setLandmarksVisible(m_internalMap.isLandmarksVisible());
		clone.setTrafficInfoVisible(m_internalMap.isTrafficInfoVisible());
		clone.setMapScheme(m_internalMap.getMapScheme());
		boolean ret = true;
		try {
			clone.getBitmapAsync(getWidth(), getHeight(), mbel);
		} catch (final IllegalArgumentException e) {
			ret = false;
		}
		return ret;
	}

	public void requestOnLoadedCallback() {
		// Only one waiting runnable exists at a time, and only once an internal map can report
		// transforms.
		if ((m_onLoadedCallbackRunnable == null) && (m_internalMap != null)) {
			m_onLoadedCallbackRunnable = new OnLoadedCallbackRunnable(this);
			m_internalMap.addMapTransformListener(m_onLoadedCallbackRunnable);
			MapFactory.getMapEngine().addMapDataDownloadListener(m_onLoadedCallbackRunnable);
		}
	}

	/**
	 * plug internal mapView inside this parent MapView as per parent MapView's layout params
	 * 
	 * @param context
	 *            Context
	 * @param googleMapParam
	 * @param googleMapOptionsParam
	 */
	private void setup(final Context context, final GoogleMap googleMapParam, final GoogleMapOptions googleMapOptionsParam) {
		// Order matters: the SDK view must be child 0, the dimension constants must be loaded
		// before the controls measure themselves, and the facade must exist before listeners and
		// controls refer to it.
		GoogleMap.setApplicationContext(context);
		addView(m_mapView);
		retrieveDimensionConstants();

		if (null == googleMapOptionsParam) {
			m_mapOptions = new GoogleMapOptions();
		} else {
			m_mapOptions = new GoogleMapOptions(googleMapOptionsParam);
		}

		if (null == googleMapParam) {
			m_map = new GoogleMap(this);
		} else {
			m_map = googleMapParam;
			m_map.setMapView(this);
		}

		setSelfAsMapRenderListener();
		addMapViewOverlayUiControls(context);
	}

	private void setup(final Context context, final AttributeSet attr) {
		// Options parsed from XML attributes go through the same setup as options passed in code.
		final GoogleMapOptions googleMapOptions = GoogleMapOptions.createFromAttributes(context, attr);
		setup(context, null, googleMapOptions);
	}

	public final void setMapOptions(final GoogleMapOptions mapOptions) {
		m_mapOptions = mapOptions;
	}

	/**
	 * This API has to be invoked when user needs to customize surrounding padding on map. After calling this method, center of the map will be locked to new center obtained by
	 * applying the padding parameter.
	 * 
	 * @param left
	 *            padding in pixels
	 * @param top
	 *            padding in pixels
	 * @param right
	 *            padding in pixels
	 * @param bottom
	 *            padding in pixels
	 */
	public void setMapPadding(final int left, final int top, final int right, final int bottom) {
		// padding if old and new aren't same then change them
		boolean differ = !((left == this.padding[0]) && (top == this.padding[1]) && (right == this.padding[2]) && (bottom == this.padding[3]));

		this.padding[0] = left;
		this.padding[1] = top;
		this.padding[2] = right;
		this.padding[3] = bottom;

		if (differ)
			adjustMapOnPadding();
	}

	private void setMapScheme(final int aType) {
		// Types 2, 3 and 4 select their own schemes and every other value selects the normal
		// scheme. Before an internal map exists nothing happens; attachMapToMapViewSetup applies
		// the options' type later.
		if (m_internalMap != null) {
			final Map map = m_internalMap;
			switch (aType) {
			case 2: // satellite
				map.setMapScheme("satellite.day");
				break;
			case 3: // terrain
				map.setMapScheme("terrain.day");
				break;
			case 4: // hybrid
				map.setMapScheme("hybrid.day");
				break;
			default:
				map.setMapScheme("normal.day");
				break;
			}
		}
	}

	/**
	 * This API has to be invoked when user needs to set map type on map.
	 * 
	 * @param aType
	 *            this indicates type of map which is to be set.
	 */
	public void setMapType(final int aType) {
		// The stored type and the map scheme change only when the type differs.
		if (m_mapOptions.getMapType() != aType) {
			m_mapOptions.mapType(aType);
			setMapScheme(aType);
		}
	}

	private void setSelfAsMapEventListener() {
		// The listener returns false from every handler, so no gesture is consumed; only pinch
		// zoom does work, refreshing the zoom buttons. It is registered after the first draw by
		// the render listener.
		if (m_mapEventListener == null) {
			m_mapEventListener = new MapEventListener() {

				@Override
				public boolean onTap(final PointF point) {
					return false;
				}

				@Override
				public boolean onTwoFingerTap(final PointF arg0) {
					return false;
				}

				@Override
				public void onMapAnimatingEnd() {
				}

				@Override
				public void onMapAnimatingStart() {
				}

				@Override
				public boolean onLongPressed(final PointF arg0) {
					return false;
				}

				@Override
				public void onLongPressReleased() {
				}

				@Override
				public boolean onDoubleTap(final PointF arg0) {
					return false;
				}

				@Override
				public void onMapMoveEnd(final GeoCoordinate arg0) {
				}

				@Override
				public void onMapMoveStart() {
				}

				@Override
				public void onMapSchemeSet() {
				}

				@Override
				public boolean onPinchZoom(final float arg0, final PointF arg1) {
					refreshZoomControl(false);
					return false;
				}

				@Override
				public boolean onMapObjectsSelected(final List<ViewObject> arg0) {
					return false;
				}

				@Override
				public boolean onRotate(final float arg0) {
					return false;
				}

				@Override
				public boolean onTilt(final float arg0) {
					return false;
				}

			};
		}
		m_mapView.addMapEventListener(m_mapEventListener);
	}

	private void setSelfAsMapRenderListener() {
		if (m_mapRenderListener == null) {
			m_mapRenderListener = new MapRenderListener() {
				// The first completed draw installs the event and transform listeners, and size
				// changes refresh the controls only after that draw; this flag lives only in the
				// listener instance.
				private boolean firstDrawHasOccured = false;

				@Override
				public void onDrawEnd(final boolean success, final long frameRate) {
					if (!firstDrawHasOccured) {
						firstDrawHasOccured = true;
						setSelfAsMapEventListener();
						setSelfAsMapTransformListener();
					}
				}

				@Override
				public void onSizeChanged(final int width, final int height) {
					if (firstDrawHasOccured) {
						refreshUiControls(true);
					}
				}
			};
		}
		m_mapView.addRenderListener(m_mapRenderListener);
	}

	private void setSelfAsMapTransformListener() {
		// Transform start raises m_mapAnimating and starts the compass runnable; transform end
		// cancels it, lowers the flag and refreshes all controls. Registration needs m_internalMap
		// set, as it is by the first draw.
		if (m_mapTransformListener == null) {
			m_mapTransformListener = new com.here.android.mapping.Map.MapTransformListener() {

				@Override
				public void onMapTransformEnd(final MapState mapState) {
					removeCallbacks(m_compassControlAnimRunnable);
					m_mapAnimating.compareAndSet(true, false);
					refreshUiControls(false);

				}

				@Override
				public void onMapTransformStart() {
					m_mapAnimating.compareAndSet(false, true);
					post(m_compassControlAnimRunnable);
				}
			};
		}
		m_internalMap.addMapTransformListener(m_mapTransformListener);
	}

	public void setVenueState(final boolean enable) {
		// Enabling hides venue tiles from zoom 0 to 14 and refreshes the controls; disabling hides
		// them.
		m_internalMap.setVenueMapTilesVisible(enable);
		if (enable) {
			m_internalMap.setVenueMapHiddenZoomRange(0, VENUE_VISIBLE_ZOOM);
			refreshVenueOnScreen();
		} else{
			enableVenueControl(false);
		}
	}

	final public void onCreate(final Bundle savedInstanceState) {
		// Initializes the factory when fragment-style lifecycle is requested or the facade has no
		// internal map; otherwise the facade's map is reused at once. restoreInstanceState runs at
		// the end either way; if initialization finishes later, the saved camera is only stored in
		// the options and applied on attach.
		if (m_mapOptions.getUseViewLifecycleInFragment() || (getMap() == null) || (getMap().getInternalMap() == null)) {
			MapFactory.initFactory(getContext(), new FactoryInitListener() {

				@Override
				public void onFactoryInitializationCompleted(final InitError initStatus) {
					// m_map is null only after onDestroy, so a late completion does nothing.
					if (m_map == null) {// user has already called onDestroy.
						return;
					}
					if (initStatus == InitError.NONE) {
						m_mapFactoryInitialized = true;
						for (int i = 0; i < m_onResumeReachedBeforeFactoryInitCompletes; i++) {
							MapFactory.getMapEngine().onResume();
						}
						m_onResumeReachedBeforeFactoryInitCompletes = 0;

						// Resumes counted during startup are replayed before the map is created.
						m_internalMap = RestrictedMapFactory.createMap();
						attachMapToMapViewSetup(false);
					} else {
						final StringBuilder errorMsg = new StringBuilder("Error initializing map: ");
						switch (initStatus) {
						case USAGE_EXPIRED:
							errorMsg.append("SDK expired");
							break;
						case DISK_CACHE_LOCKED:
						case FILE_RW_ERROR:
							errorMsg.append("problem with disk cache");
							break;
						case MODEL_NOT_SUPPORTED:
						case DEVICE_NOT_SUPPORTED:
							errorMsg.append("device not supported");
							break;
						case MISSING_APP_CREDENTIAL:
							errorMsg.append("missing App ID and Token");
							break;
						case BUSY:
							errorMsg.append("system busy");
							break;
						default:
							errorMsg.append("unknown reason");
						}
						// Any initialization error other than NONE is thrown as a RuntimeException
						// whose message names the reason.
						throw new RuntimeException(errorMsg.toString());
					}
				}
			});
		} else {
			m_internalMap = getMap().getInternalMap();
			attachMapToMapViewSetup(true);
		}
		restoreInstanceState(savedInstanceState);
	}

	/**
	 * MapView's {@code onDestroy()} should be called by MapView parent when its created activity/fragment destroys
	 */
	final public void onDestroy() {

		// Releasing UI control references and disconnect from other components
		m_compassButton = null;
		// Control references are cleared first; the posted runnables check them for null and
		// return. removeOnLoadedCallback runs before m_internalMap is cleared because it uses that
		// map, and m_map is cleared after being unbound so a pending factory callback stops.
		m_zoomInButton = null;
		m_zoomOutButton = null;
		m_myLocationButton = null;
		m_venueFloorUpButton = null;
		m_venueFloorDownButton = null;
		m_venueFloor= null;
		removeCallbacks(m_snapshotRunnable);
		m_snapshotRunnable = null;
		removeOnLoadedCallback();
		m_mapView.removeRenderListener(m_mapRenderListener);
		m_mapView.removeMapEventListener(m_mapEventListener);
		setMapMarkerDragListener(null);
		m_map.setMyLocationEnabled(false);
		m_map.setMapView(null);
		m_map = null;
		if ((m_internalMap != null) && (m_mapTransformListener != null)) {
			m_internalMap.removeMapTransformListener(m_mapTransformListener);
		}
		m_internalMap = null;
		m_mapView.setMap(null);
	}

	/**
	 * MapView's {@code onLowMemory()} should be called by MapView parent when low memory event occurs
	 */
	final public void onLowMemory() {
	}

	/**
	 * MapView's {@code onPause()} should be called by MapView parent when its created activity/fragment pause the functionalities
	 */
	final public void onPause() {
		// Before factory initialization finishes there is no engine to pause, so the pending
		// resume count is lowered instead.
		m_mapView.onPause();
		if (m_mapFactoryInitialized) {
			MapFactory.getMapEngine().onPause();
		} else {
			// usually it means activity paused during startup.
			m_onResumeReachedBeforeFactoryInitCompletes--;
		}
	}

	@Override
	public void onRestoreInstanceState(final Parcelable state) {
		// Saved state is read from the Bundle given to onCreate, not from this callback.
		super.onRestoreInstanceState(null);
	}

	/**
	 * MapView's {@code onResume()} should be called by MapView parent when its created activity/fragment resume the functionalities
	 */
	final public void onResume() {
		if (m_mapFactoryInitialized) {
			// Before factory initialization finishes the resume is counted and replayed by the
			// onCreate callback.
			MapFactory.getMapEngine().onResume();
		} else {
			// resumed during startup; replayed once factory initialization completes.
			m_onResumeReachedBeforeFactoryInitCompletes++;
		}
		m_mapView.onResume();
	}

	/**
	 * Should be called by MapView parent when its created activity/fragment's current state is required to be saved. This should be called in activity's onSaveInstanceState()
	 */
	final public void onSaveInstanceState(final Bundle outState) {
		if (outState == null) {
			return;
		}

		// MapView data saving
		final Parcelable mvParcelable = m_mapView.onSaveInstanceState();
		// Stores the SDK view's state, the camera position when there is one, and the my-location
		// flag under the class-named keys.
		outState.putParcelable(INSTANCE_STATE_KEY, mvParcelable);

		if (getMap() != null) {
			final CameraPosition cameraPosition = getMap().getCameraPosition();
			if (cameraPosition != null) {
				outState.putParcelable(CAMERA_POSITION_KEY, cameraPosition);
			}

			outState.putBoolean(MY_LOCATION_ENABLED_KEY, m_map.isMyLocationEnabled());
		}
	}

	@Override
	public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The facade recomputes its minimum zoom for the new size, and the padded center is
		// re-applied once the map reports a size.
		m_map.adjustMinZoomLevel(w, h);
		adjustMapOnPadding();
	}

	public void setMapMarkerDragListener(final MapMarkerDragListener mapMarkerDragListener) {
		m_mapView.setMapMarkerDragListener(mapMarkerDragListener);
	}

	final public void rotateGesturesEnabled(final boolean enabled) {
		// Each gesture setter stores the value in the options and, when the SDK gesture object
		// exists, applies it at once.
		m_mapOptions.rotateGesturesEnabled(enabled);
		if (null != getMapGesture()) {
			getMapGesture().setRotateEnabled(enabled);
		}
	}

	final public void scrollGesturesEnabled(final boolean enabled) {
		// Scrolling controls both panning and kinetic flicks.
		m_mapOptions.scrollGesturesEnabled(enabled);
		if (null != getMapGesture()) {
			getMapGesture().setPanningEnabled(enabled);
			getMapGesture().setKineticFlickEnabled(enabled);
		}
	}

	final public void tiltGesturesEnabled(final boolean enabled) {
		m_mapOptions.tiltGesturesEnabled(enabled);
		if (null != getMapGesture()) {
			getMapGesture().setTiltEnabled(enabled);
		}
	}

	final public void zoomControlsEnabled(final boolean enabled) {
		if (enabled != m_mapOptions.getZoomControlsEnabled()) {
			m_mapOptions.zoomControlsEnabled(enabled);
			refreshZoomControl(true);
		}
	}

	final public void zoomGesturesEnabled(final boolean enabled) {
		// Zoom gestures cover pinching and double tap.
		m_mapOptions.zoomGesturesEnabled(enabled);
		if (null != getMapGesture()) {
			getMapGesture().setPinchEnabled(enabled);
			getMapGesture().setDoubleTapEnabled(enabled);
		}
	}

	@SuppressLint("NewApi")
	private void toggleCompassButtonVisibility(final boolean show) {
		if (m_compassButton != null) {
			// Showing starts from alpha 0 and fades in after 31 ms; hiding waits 500 ms before
			// fading out and sets INVISIBLE when the fade ends, so the button stays until the
			// animation completes.
			final float dst = (show ? 1.0f : 0.0f);
			final boolean aimsVisible = show;
			if (aimsVisible) {
				m_compassButton.setAlpha(0.0f);
				m_compassButton.setVisibility(View.VISIBLE);
			}
			m_compassButton.animate().alpha(dst).setDuration(COMPASS_BUTTON_ANIMATION_DURATION).setStartDelay(aimsVisible ? 31 : 500)
					.setListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(final Animator animation) {
						}

						@Override
						public void onAnimationRepeat(final Animator animation) {
						}

						@Override
						public void onAnimationEnd(final Animator animation) {
							if (!show && (m_compassButton != null)) {
								m_compassButton.setVisibility(View.INVISIBLE);
							}
						}

						@Override
						public void onAnimationCancel(final Animator animation) {
						}
					});
		}
	}


    private int up() {
        // Clamps to the venue's top floor, then reads the floor back from the map so m_level holds
        // what the map accepted; at floor 3 with maximum 3 it stays 3.
        m_level=Math.min(++m_level, m_maxLevel);
        m_internalMap.setVenueMapFloor(m_level);
        m_level=getMap().getInternalMap().getVenueMapFloor();
        return m_level;
    }

    private int down() {
        // Mirrors up, clamping to the lowest floor before reading the floor back from the map.
        m_level=Math.max(--m_level, m_minLevel);
        m_internalMap.setVenueMapFloor(m_level);
        m_level=m_internalMap.getVenueMapFloor();
        return m_level;
    }

    public final void addMapEventListener(final MapEventListener mapEventListener) {
		m_mapView.addMapEventListener(mapEventListener);

	}

	final public void takeSnapshot(final GoogleMap.SnapshotReadyCallback callback, final Bitmap reuseBitmap) {
		// Queues the request, forces a new frame, and schedules the snapshot runnable 50 ms later;
		// a run that finds the queue empty does nothing.
		synchronized (m_snapshotRequests) {
			final SnapshotRequest shot = new SnapshotRequest(this, callback, reuseBitmap);
			m_snapshotRequests.add(shot);
			redrawMap();
			postDelayed(m_snapshotRunnable, 50);
		}
	}

	/**
	 * attach the internal map to this MAP VIEW setup and set map properties plus controls initialization and setup on top of map.
	 * 
	 * @param isReusingExistingMap
	 */
	private void attachMapToMapViewSetup(final boolean isReusingExistingMap) {
		// setMap runs only when an internal map exists, but the facade is notified in either case.
		// Gestures are set before the camera. A new map gets the scheme, landmarks and camera from
		// the options; a reused map keeps its state and has its controls refreshed.
		if (m_internalMap != null) {
		m_mapView.setMap(m_internalMap);
		setGestures(); // gestures has to be set first for initial camera
		// position transfer specially while using same map in second time usage.
		if (!isReusingExistingMap) {
			setMapScheme(m_mapOptions.getMapType());
			m_internalMap.setLandmarksVisible(true);
			if (m_mapOptions.getCamera() != null) {
				final CameraUpdate update = CameraUpdateFactory.newCameraPosition(m_mapOptions.getCamera());
				m_map.moveCamera(update);
			}
		}
		}
		m_map.onInitializationComplete(m_internalMap);
		if (isReusingExistingMap)
		{
			refreshUiControls(true);
		}
	}

	/**
	 * Set gestures with default values for all gesture types gestures like zoom, rotate, tilt, is set again if any user defined value found. This gesture is used only in MapView
	 */
	private void setGestures() {
		// The options' getters here return Boolean objects, and null means unset, so only settings
		// that were given override the defaults.
		setGesturesWithDefaultValues();
		if (m_mapOptions != null) {
			if ((m_mapOptions.getTiltGesturesEnabled() != null)) {
				tiltGesturesEnabled(m_mapOptions.getTiltGesturesEnabled());
			}
			if ((m_mapOptions.getRotateGesturesEnabled() != null)) {
				rotateGesturesEnabled(m_mapOptions.getRotateGesturesEnabled());
			}
			if ((m_mapOptions.getScrollGesturesEnabled() != null)) {
				scrollGesturesEnabled(m_mapOptions.getScrollGesturesEnabled());
			}
			if ((m_mapOptions.getZoomGesturesEnabled() != null)) {
				zoomGesturesEnabled(m_mapOptions.getZoomGesturesEnabled());
			}
		}
	}

	/**
	 * Set gestures with default values for all gesture types gestures like zoom, rotate, tilt, is set to predefined (SDK) value this gesture is used only in MapView
	 */
	private void setGesturesWithDefaultValues() {
		// Defaults: every gesture on except two-finger tap.
		final MapGesture mapGesture = getMapGesture();
		mapGesture.setAllGesturesEnabled(true);
		mapGesture.setTwoFingerTapEnabled(false);
	}

	private MapGesture getMapGesture() {
		return m_mapView.getMapGesture();
	}
}
