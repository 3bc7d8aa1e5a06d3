/*
 * Wraps a mapping-SDK MapMarker behind a Google-Maps-style Marker API: requested state lives in a
 * MarkerOptions, and changes reach the map through events posted to a shared MapEventQueue. Each
 * public setter records the new value (some only when the marker is attached) and then posts a
 * MapEvent whose run calls a private do* method that updates the native objects; posting happens
 * only while m_mapView is non-null. Flat markers draw their visible icon through a FlatMarker
 * model while m_mapMarker carries a transparent icon of the same size; non-flat rotated markers
 * get a pre-rotated bitmap and a recomputed anchor. Info windows use a separate transparent proxy
 * marker, and for flat markers a transform listener plus a render listener keep the proxy's anchor
 * aligned with the map orientation. equals and hashCode compare option values, while getId uses
 * the identity hash code.
 */
package com.nokia.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.Image;
import com.here.android.mapping.Map;
import com.here.android.mapping.MapAnimation;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapMarker;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapRenderListener;
import com.here.android.mapping.MapState;
import com.here.android.mapping.MapView;
import com.nokia.android.gms.maps.GoogleMap;
import com.nokia.maps.ResourceManager;

import java.util.ArrayList;
import java.util.List;

public class Marker {

	// Map, MapMarker and the necessary helper objects
    public MapMarker         m_mapMarker;
    /**
     * Never given a non-null value in this class; null means the marker was removed or cleared,
     * and every public setter then skips posting events.
     */
    public MapView           m_mapView;
    /**
     * Non-null only while the marker is on the map as a flat marker; the do* methods branch on it
     * rather than on m_options.isFlat(), because options are updated before the queued event runs.
     */
    public FlatMarker        mFlatMarker;
    /**
     * Transparent marker sized like the icon that carries the info bubble; created by
     * doShowInfoWindow(true) and set back to null when the window is hidden.
     */
    public MapMarker         m_mapProxyMarker;
    /**
     * Set on the caller's thread by showInfoWindow and hideInfoWindow, so it can change before the
     * queued doShowInfoWindow event has run.
     */
    public boolean           m_isInfoShown;
    /**
     * Source of truth for all marker properties; getters read it directly and do* methods read it
     * when they need values other than their argument.
     */
    public MarkerOptions     m_options;
    public GoogleMap			mGoogleMap;
    /**
     * Shared queue; every do* method runs from an event posted here rather than directly on the
     * caller's thread.
     */
    public MapEventQueue mQueue = MapEventQueue.getInstance();

    
    // variables for rotating info window proxy
    public Map.MapTransformListener m_mapTransformListener = null;
    /**
     * Registered on the map view only while a map transform is in progress, so the orientation
     * check runs on every frame of a rotation but not otherwise.
     */
    public MapRenderListener m_mapRenderListener = null;
    /**
     * Last map orientation used to place the info proxy; onDrawEnd compares against it to skip
     * recomputing when the map did not rotate.
     */
    public float             m_currentOrientation;
    /**
     * True between onMapTransformStart and onMapTransformEnd; read and written under the m_mapView
     * lock so disableInfoBubbleOrientationCorrection knows whether the render listener is still
     * registered.
     */
    public boolean           m_inTransform = false;
	/**
	 * Static cache shared by every Marker; filled on the first getDefaultBitmap call and reused
	 * afterwards regardless of the Context passed.
	 */
	public static Bitmap m_defaultBitmap;
   
    /**
     * Default icon file names, one per screen density; getDefaultBitmap picks one from the
     * display's densityDpi.
     */
    public static final String DEFAULT_MARKER_LDPI = "default_icon_ldpi.png";
    public static final String DEFAULT_MARKER_MDPI = "default_icon_mdpi.png";
    public static final String DEFAULT_MARKER_HDPI = "default_icon_hdpi.png";
    public static final String DEFAULT_MARKER_XHDPI = "default_icon_xhdpi.png";
    
    /**
     * Returns the cached default icon, or loads the density-matched PNG, decodes it and caches an
     * ARGB_8888 copy. Example: densityDpi 213 is none of the three explicit cases and below
     * DENSITY_XHIGH, so the mdpi file is used; 320 or higher selects xhdpi.
     */
    public static Bitmap getDefaultBitmap(Context ctx) {
    	if(m_defaultBitmap != null)
    		return m_defaultBitmap;
    	DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
    	String defaultImage;
        switch (metrics.densityDpi){
            case DisplayMetrics.DENSITY_LOW:
            	defaultImage = DEFAULT_MARKER_LDPI;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
            	defaultImage = DEFAULT_MARKER_MDPI;
                break;
            case DisplayMetrics.DENSITY_HIGH:
            	defaultImage = DEFAULT_MARKER_HDPI;
                break;
            default:
            	if(metrics.densityDpi < DisplayMetrics.DENSITY_XHIGH)
	            	defaultImage = DEFAULT_MARKER_MDPI;
            	else 
            		defaultImage = DEFAULT_MARKER_XHDPI;
            
            	break;
        }

    	String resName = "./res/images/" + defaultImage;
        // Fetches the raw bytes of the chosen image through ResourceManager and decodes them into
        // a Bitmap.
        byte[] data = ResourceManager.getResourceData(ctx, resName);
        m_defaultBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // Replaces the decoded bitmap with a mutable ARGB_8888 copy, so later pixel work such as
        // modifyBitmap's getPixels sees a known 32-bit format.
        m_defaultBitmap = m_defaultBitmap.copy(Bitmap.Config.ARGB_8888, true);
        return m_defaultBitmap;
    }
    
    /**
     * Gives m_mapMarker an invisible icon the same size as the bitmap the FlatMarker draws; the
     * existing image is reused when its dimensions already match, so repeated icon updates avoid
     * new allocations.
     */
    private Image createEmptyIcon(Image img, Bitmap bmp) {
    	int width = bmp.getWidth();
    	int height = bmp.getHeight();
    	if(img != null && img.getWidth() == width && img.getHeight() == height)
    		return img;
    	Bitmap empty = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Colour 0 is fully transparent black, so the marker's own icon shows nothing while
        // keeping the icon's dimensions.
        empty.eraseColor(0);
        Image result = MapFactory.createImage();
        result.setBitmap(empty);
        return result;
    }
    
    /**
     * Anchor as fractions of the icon size, where (0,0) is the top-left and (1,1) the bottom-right
     * corner, read from m_options.
     */
    private PointF getAnchor(MarkerOptions options) {
    	float u = m_options.getAnchorU();
    	float v = m_options.getAnchorV();
    	return new PointF(u, v);
    }
    
    private PointF getInfoAnchor(MarkerOptions options) {
    	float u = m_options.getInfoWindowAnchorU();
    	float v = m_options.getInfoWindowAnchorV();
    	return new PointF(u, v);
    }
    
    /**
     * Picks the source bitmap (the shared default when there is no descriptor or it is the
     * default, otherwise the descriptor's bitmap) and redraws it only when alpha or hue must
     * change. Example: null descriptor, alpha 0.5, applyAlpha true gives a new copy drawn at paint
     * alpha 127; alpha 1.0 returns the cached default bitmap itself, not a copy.
     */
    private Bitmap getModifiedBitmap(BitmapDescriptor desc, float alpha, boolean applyAlpha) {
    	Bitmap defaultIcon;
		if(desc == null) {
			defaultIcon = getDefaultBitmap(m_mapView.getContext());
			if(applyAlpha && alpha < 1.0f)
				return modifyBitmap(defaultIcon, alpha, 0.0f, false);
		} else if(desc.m_isDefault) {
			defaultIcon = getDefaultBitmap(m_mapView.getContext());
			// A hue-enabled default icon always goes through modifyBitmap, even at full opacity,
			// because tinting needs a new bitmap; applyAlpha false forces opacity 1.0 so only the
			// hue changes.
			if(desc.m_isHueEnabled) {
				if(applyAlpha)
					return modifyBitmap(defaultIcon, alpha, desc.m_hue, true);
				else
					return modifyBitmap(defaultIcon, 1.0f, desc.m_hue, true);
			} else if(applyAlpha && alpha < 1.0f)
				return modifyBitmap(defaultIcon, alpha, 0.0f, false);
		} else {
			defaultIcon = desc.m_bitmap;
			if(applyAlpha && alpha < 1.0f)
				return modifyBitmap(defaultIcon, alpha, 0.0f, false);
		}
		return defaultIcon;
    }
  
    
    //
    // method for adding marker to the map
    //
    private void doAddMarker() {
        // Builds the native objects from m_options and adds them to the map; doSetFlat calls it
        // again after removing the old objects, so it must create everything from scratch.
        LatLng position = m_options.getPosition();
        GeoCoordinate coordinate
            = MapFactory.createGeoCoordinate( position.latitude, position.longitude );
        BitmapDescriptor desc = m_options.getIcon();
        // Flat path: alpha is baked into the bitmap the FlatMarker draws, while m_mapMarker gets a
        // transparent icon of the same size at the same coordinate.
        if(m_options.isFlat()) {
        	Bitmap modifedIcon = getModifiedBitmap(m_options.getIcon(), m_options.getAlpha(), true);
        	m_mapMarker = createProxy(coordinate, modifedIcon);
        	m_mapMarker.setIcon(createEmptyIcon(m_mapMarker.getIcon(), modifedIcon));
        	mFlatMarker = new FlatMarker(m_mapMarker, null, modifedIcon);
        	mFlatMarker.setRotation(m_options.getRotation());
        	mFlatMarker.setAnchor(getAnchor(m_options));
        	mFlatMarker.setVisible(m_options.isVisible());
        	mFlatMarker.setPosition(coordinate);
        } else {
            // Non-flat path: the map marker itself shows the icon, and alpha goes through
            // setTransparency instead of being baked into the bitmap.
            m_mapMarker = MapFactory.createMapMarker();
            m_mapMarker.setCoordinate( coordinate );
            // A non-zero rotation is applied by drawing a rotated copy of the icon, and the anchor
            // is then recomputed for the larger rotated bitmap.
            if(m_options.getRotation() != 0) {
        		setMarkerRotatedIcon(m_options.getRotation(), desc);
        		// Runs after the icon is set because the pixel anchor is scaled by the size of the
        		// icon now on the marker.
        		setMarkerRotatedAnchor(m_options.getRotation(), getAnchor(m_options), m_mapMarker.getIcon());
        	} else {
        		setMarkerIcon(desc);
        		setMarkerAnchor(getAnchor(m_options), m_mapMarker.getIcon());
        	}
        	m_mapMarker.setTransparency(m_options.getAlpha());
        }
        m_mapMarker.setDescription(m_options.getSnippet());
        m_mapMarker.setTitle(m_options.getTitle());
        m_mapMarker.setVisible(m_options.isVisible());
        m_mapMarker.setDraggable(m_options.isDraggable());
        // The FlatMarker model is added before m_mapMarker; both are removed together in
        // doRemoveMarker and doSetFlat.
        if(mFlatMarker != null)
        	map().addMapObject(mFlatMarker.getModel());
        map().addMapObject( m_mapMarker );
    }
    
    /**
     * Default or hue descriptors borrow the icon of a temporary marker made by MapFactory; custom
     * descriptors write their bitmap into the current icon and set it again so the marker takes
     * the new image.
     */
    private void setMarkerIcon(BitmapDescriptor anchorDesc) {
    	if(anchorDesc == null || anchorDesc.m_isDefault) {
    		MapMarker temp;
    		if(anchorDesc != null && anchorDesc.m_isHueEnabled)
    			temp = MapFactory.createMapMarker(anchorDesc.m_hue);
    		else
    			temp = MapFactory.createMapMarker();
    		m_mapMarker.setIcon(temp.getIcon());
    	} else {
    		m_mapMarker.getIcon().setBitmap(anchorDesc.m_bitmap);
    		m_mapMarker.setIcon(m_mapMarker.getIcon());
    	}
    }

    /**
     * Converts the fractional anchor to pixels of the given icon. Example: anchor (0.5, 1.0) on a
     * 40x60 icon gives (20, 60), the bottom centre.
     */
    private void setMarkerAnchor(PointF anchor, Image icon) {
    	m_mapMarker.setAnchorPoint(new PointF(anchor.x*icon.getWidth(),
    			anchor.y*icon.getHeight()));
    }
    
    /**
     * Alpha is not baked in here (opacity 1.0, applyAlpha false) because non-flat markers apply
     * transparency through setTransparency.
     */
    private void setMarkerRotatedIcon(float orientation, BitmapDescriptor anchorDesc) {
    	Bitmap src = getModifiedBitmap(anchorDesc, 1.0f, false);
    	Bitmap rotated = rotateBitmap(orientation, src);
    	Image image = MapFactory.createImage();
    	image.setBitmap(rotated);
        m_mapMarker.setIcon(image);
    }
    
    /**
     * Rotates the fractional anchor with rotateAnchor, then scales by the rotated icon's size.
     * Example: anchor (0.5, 1.0) at 90 degrees becomes (0, 0.5); on the 62x42 bitmap rotateBitmap
     * makes from a 40x60 icon that is pixel (0, 21).
     */
    private void setMarkerRotatedAnchor(float orientation, PointF anchor, Image icon) {
    	PointF rot = rotateAnchor(orientation, getAnchor(m_options));
    	rot.x *= icon.getWidth();
    	rot.y *= icon.getHeight();
    	m_mapMarker.setAnchorPoint(rot);
    }

    /**
     * Places the proxy's anchor at the mirrored point within the main icon's size. Example: icon
     * 40x60 with info anchor (0.5, 0) gives (20, 60); does nothing when either marker is missing.
     */
    private void setProxyAnchor(PointF anchor) {
    	if(m_mapMarker == null || m_mapProxyMarker == null)
    		return;

    	Image images = m_mapMarker.getIcon();
		MapMarker info = m_mapProxyMarker;
    	float u = (images.getWidth() * (1.0f - anchor.x));
    	float v = (images.getHeight() * (1.0f - anchor.y));
    	info.setAnchorPoint(new PointF(u, v));
    }
    
    
    /**
     * Keeps the proxy the same size as the main icon after an icon change by swapping in a
     * transparent bitmap of the new size; equal sizes leave the proxy's image untouched.
     */
    private void setProxyIcon() {
    	if(m_mapProxyMarker == null || m_mapMarker == null)
    		return;
    	
    	Image img1 = m_mapMarker.getIcon();
    	Image img2 = m_mapProxyMarker.getIcon();
    	if(img1.getWidth() != img2.getWidth() || img1.getHeight() != img2.getHeight()) {
    		Bitmap b = Bitmap.createBitmap((int) img1.getWidth(), (int) img1.getHeight(), 
    				Bitmap.Config.ARGB_8888);
    		b.eraseColor(0);
    		img2.setBitmap(b);
    	}
    }
    
    /**
     * Places the proxy's anchor for a flat marker so the bubble follows the rotated icon: the
     * offset from the info anchor is scaled to pixels, rotated by the negative map orientation,
     * then shifted right by half the icon width.
     */
    private void setInfoWindowOrientationFix(float orientation, PointF anchor) {
    	if(m_mapProxyMarker == null || m_mapMarker == null)
    		return;
    	// rotate the info anchor by the map orientation
        MapMarker info = m_mapProxyMarker, marker = m_mapMarker;
        float[] points = new float[2];
        points[0] = 0.5f - anchor.x;
        points[1] = 1.0f - anchor.y;
        Image image = marker.getIcon();
        Matrix matrix = new Matrix();
        // Example with a 40x60 icon and info anchor (0.5, 0): points start as (0, 1) and scale to
        // (0, 60); at orientation 0 the result is (20, 60), matching setProxyAnchor, and at 90
        // degrees the rotation gives (60, 0) and the shift (80, 0).
        matrix.postScale(image.getWidth(), image.getHeight());
        matrix.postRotate(-orientation); 
        matrix.postTranslate(0.5f * image.getWidth(), 0); 
        matrix.mapPoints(points);
        info.setAnchorPoint(new PointF(points[0], points[1]));
    }
    
    /**
     * Removes every native object this marker added, detaches the orientation listeners if they
     * are active, and finally drops the map view reference.
     */
    public void doRemoveMarker(){
        map().removeMapObject(m_mapMarker);
        if(mFlatMarker != null)
        	map().removeMapObject(mFlatMarker.getModel());
        if (m_mapProxyMarker != null) {
        	map().removeMapObject(m_mapProxyMarker);
        }
        // A flat marker whose bubble is shown still has its rotation listeners on the map.
        if (m_mapTransformListener != null)
            disableInfoBubbleOrientationCorrection();
        // Must come after disableInfoBubbleOrientationCorrection, which locks on m_mapView and
        // calls map(); afterwards every public setter stops posting.
        m_mapView = null;
    }
    
    /**
     * Places the proxy for the current orientation, then registers a transform listener that adds
     * the render listener at the start of a transform and removes it at the end, so onDrawEnd
     * recomputes the anchor only while the map moves.
     */
    private void enableInfoBubbleOrientationCorrection() {
        m_currentOrientation = map().getMapState().getOrientation();
        setInfoWindowOrientationFix(m_currentOrientation, getInfoAnchor(m_options));
        m_mapRenderListener = new MapRenderListener() {
			@Override
			public void onSizeChanged(int width, int height) {
            }
			
			@Override
			public void onDrawEnd(boolean arg0, long arg1) {
				// Recomputes only when the orientation really changed since the last frame, so
				// zooming or panning without rotation costs just one comparison per frame.
				if(m_currentOrientation != map().getMapState().getOrientation()) {
					m_currentOrientation = map().getMapState().getOrientation();
					setInfoWindowOrientationFix(m_currentOrientation, getInfoAnchor(m_options));
				} 
			}
		};
        m_mapTransformListener = new Map.MapTransformListener() {
			@Override
			public void onMapTransformStart() {
				if (m_mapRenderListener != null && m_mapView != null) {
					// Locks on the same object as disableInfoBubbleOrientationCorrection so
					// registration and m_inTransform change together.
					synchronized (m_mapView) {
						m_mapView.addRenderListener(m_mapRenderListener);
						m_inTransform = true;
					}
                }
			}
			
			@Override
			public void onMapTransformEnd(MapState state) {
				if (m_mapRenderListener != null && m_mapView != null) {
					synchronized (m_mapView) {
                        m_mapView.removeRenderListener(m_mapRenderListener);
						m_inTransform = false;
					}
                }
			}
		};
        map().addMapTransformListener(m_mapTransformListener);
    }
    
    /**
     * Requires m_mapView to be non-null, since it locks on it and calls map(); removes the render
     * listener only if a transform is still in progress, then drops both listeners.
     */
    private void disableInfoBubbleOrientationCorrection() {
    	synchronized (m_mapView) {
            if (m_inTransform) {
                m_mapView.removeRenderListener(m_mapRenderListener);
                m_inTransform = false;
            }
        }
        map().removeMapTransformListener(m_mapTransformListener);
        m_mapTransformListener = null;
        m_mapRenderListener = null;
    }
    
    /**
     * Transparent proxy sized like the current icon at the marker's coordinate; title and snippet
     * are copied onto it so its info bubble shows the marker's text.
     */
    private MapMarker createInfoBubbleProxy() {
    	Image img = m_mapMarker.getIcon();
        Bitmap proxyIcon = Bitmap.createBitmap((int) img.getWidth(), (int) img.getHeight(),
        	Bitmap.Config.ARGB_8888);
        Image imgIcon = MapFactory.createImage();
        imgIcon.setBitmap(proxyIcon);
        MapMarker proxy = MapFactory.createMapMarker(m_mapMarker.getCoordinate(), imgIcon);
	    proxy.setDescription(m_options.getSnippet());
	    proxy.setTitle(m_options.getTitle());
	    return proxy;
    }

    /**
     * Creates the flat marker's base MapMarker with a new bitmap the size of the icon, so it
     * covers the same area as the drawn image.
     */
    private MapMarker createProxy(GeoCoordinate coords, Bitmap icon) {
    	Bitmap proxyIcon = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(),
                	Bitmap.Config.ARGB_8888);
        Image imgIcon = MapFactory.createImage();
        imgIcon.setBitmap(proxyIcon);
        MapMarker proxy = MapFactory.createMapMarker(coords, imgIcon);
        return proxy;
    }

    /**
     * Flat markers get a rebuilt bitmap with the new alpha and a redraw; non-flat markers use
     * native transparency.
     */
    private void doSetAlpha(float alpha) {
    	if(mFlatMarker != null) {
    		mFlatMarker.setBitmap(getModifiedBitmap(m_options.getIcon(), alpha, true));
    		requestRedraw();
    	} else
    		m_mapMarker.setTransparency(alpha);
    }

    /**
     * For non-flat markers the fractional anchor is turned into pixels of the current icon,
     * through rotateAnchor when the marker is rotated.
     */
    private void doSetAnchor(PointF anchor) {
    	if(mFlatMarker != null) {
    		mFlatMarker.setAnchor(anchor);
    		requestRedraw();
    	} else {
    		Image img = m_mapMarker.getIcon();
    		if(m_options.getRotation() == 0)
    			setMarkerAnchor(anchor, img);
    		else
    			setMarkerRotatedAnchor(m_options.getRotation(), anchor, img);
    	}
    }
    
    private void doSetDraggable(boolean isDraggable) {
    	m_mapMarker.setDraggable(isDraggable);
    }
    
    /**
     * Rebuilds the marker as the other kind; m_options already holds the new flat value when this
     * runs, so doAddMarker creates the right objects.
     */
    private void doSetFlat(boolean isFlat) {
        // Switching from flat to non-flat leaves the rotation listeners registered unless they are
        // removed here; the reverse case registers them through doShowInfoWindow below.
        if (m_isInfoShown && !isFlat) {
            // remove flat map rotation listener
        	disableInfoBubbleOrientationCorrection();
        }
        if(mFlatMarker != null)
        	map().removeMapObject(mFlatMarker.getModel());
        mFlatMarker = null;
        map().removeMapObject(m_mapMarker);
        doAddMarker();
        if(m_isInfoShown) {
        	// The proxy still exists at this point, so this call only resets its anchor and, for a
        	// flat marker, re-enables orientation correction.
        	doShowInfoWindow(true);
        }
    }

    /**
     * Applies the icon already stored in m_options; after the change the proxy is resized and
     * re-anchored because both depend on the icon's size.
     */
    private void doSetIcon(BitmapDescriptor desc) {
    	if(mFlatMarker == null) {
    		if(m_options.getRotation() != 0) {
    			setMarkerRotatedIcon(m_options.getRotation(), desc);
    			setMarkerRotatedAnchor(m_options.getRotation(), getAnchor(m_options), m_mapMarker.getIcon());
    		} else {
    			setMarkerIcon(desc);
    			setMarkerAnchor(getAnchor(m_options), m_mapMarker.getIcon());
    		}
    	} else {
    		Bitmap modifedIcon = getModifiedBitmap(m_options.getIcon(), m_options.getAlpha(), true);
        	mFlatMarker.setBitmap(modifedIcon);
        	m_mapMarker.setIcon(createEmptyIcon(m_mapMarker.getIcon(), modifedIcon));
        	requestRedraw();
    	}
    	if(m_isInfoShown) {
            setProxyIcon();
            if(m_options.isFlat())
            	setInfoWindowOrientationFix(m_currentOrientation, getInfoAnchor(m_options));
            else 
            	setProxyAnchor(getInfoAnchor(m_options));
    	}
    }

    /**
     * Flat markers reuse the last seen map orientation so the bubble stays aligned without waiting
     * for a transform.
     */
    private void doSetInfoAnchor(PointF anchor) {
        if (m_options.isFlat()) {
            setInfoWindowOrientationFix(m_currentOrientation, anchor);
        } else {
            setProxyAnchor(anchor);
        }
    }

    /**
     * Moves the map marker, the flat model and the info proxy together, so an open bubble follows
     * the marker.
     */
    private void doSetPosition(LatLng position) {
    	GeoCoordinate coordinate = MapFactory.createGeoCoordinate(position.latitude, position.longitude);
        m_mapMarker.setCoordinate(coordinate);
        if(mFlatMarker != null) {
        	mFlatMarker.setPosition(coordinate);
        	requestRedraw();
        }
        if(m_mapProxyMarker != null)
        	m_mapProxyMarker.setCoordinate(coordinate);
    }
    
    /**
     * Non-flat markers rebuild the icon and anchor; a rotation of 0 restores the plain icon via
     * setMarkerIcon instead of drawing a rotated copy.
     */
    private void doSetRotation(float rotation) {
    	if(mFlatMarker != null) {
    		mFlatMarker.setRotation(rotation);
    		requestRedraw();
    	} else {
    		if(rotation != 0) {
    			setMarkerRotatedIcon(rotation, m_options.getIcon());
    			setMarkerRotatedAnchor(rotation, getAnchor(m_options), m_mapMarker.getIcon());
    		} else {
    			setMarkerIcon(m_options.getIcon());
    			setMarkerAnchor(getAnchor(m_options), m_mapMarker.getIcon());
    		}
    	}
    }

    private void doSetSnippet(String snippet) {
        m_mapMarker.setDescription(snippet);
    }

    private void doSetTitle(String title) {
        m_mapMarker.setTitle(title);
    }

    /**
     * While the info window counts as shown, its bubble is shown or hidden along with the marker.
     */
    private void doSetVisible(Boolean isVisible) {
    	if(m_mapMarker != null)
    		m_mapMarker.setVisible(isVisible);
    	if(mFlatMarker != null)
    		mFlatMarker.getModel().setVisible(isVisible);
    	if(m_isInfoShown) {
	    	if(isVisible) {
	    		m_mapProxyMarker.showInfoBubble();
	    	} else {
	    		m_mapProxyMarker.hideInfoBubble();
	    	}
    	}
    }
    
    /**
     * Creates and shows the proxy only if none exists, so repeated show calls reuse it; the anchor
     * is reset every time, which doSetFlat relies on.
     */
    private void doShowInfoWindow(Boolean isActive) {
    	if(isActive) {
	        if (m_mapProxyMarker == null) {
	        	m_mapProxyMarker = createInfoBubbleProxy();
	            map().addMapObject(m_mapProxyMarker);
            	m_mapProxyMarker.showInfoBubble();
	        }
            setProxyAnchor(new PointF(m_options.getInfoWindowAnchorU(), m_options.getInfoWindowAnchorV()));
	        if(m_options.isFlat()) {
	        	enableInfoBubbleOrientationCorrection();
	        }
    	} else {
	    	// Hiding removes the proxy from the map and clears the reference, so the next show
	    	// builds a fresh proxy matching the current icon size.
	    	if(m_mapProxyMarker != null) {
	    		m_mapProxyMarker.hideInfoBubble();
	    		map().removeMapObject(m_mapProxyMarker);
	    		m_mapProxyMarker = null;
	    	}
	        if (m_options.isFlat()) {
	        	disableInfoBubbleOrientationCorrection();
	        }
    	}
    }
    
    /**
     * Adds marker to the map.
     * 
     * If caller is in main thread it still starts asynchronous operation,
     * but gives back control.
     * It uses method @link doAddMarker
     */
    public void addMarker() {
        // Does nothing unless a map view is set; the marker is added later when the queued event
        // runs doAddMarker.
        if( m_mapView != null ){
            mQueue.post( new MapEvent(m_mapView)
            {
                @Override
                public void run(Object arg, com.here.android.restricted.mapping.Map map)
                {                    
                    doAddMarker();
                }            
            } );
        }
    }

    
    /**
     * Instead of removing objects itself, hands them to the caller's list for a bulk clear, then
     * detaches listeners and drops the map view like doRemoveMarker.
     */
    public void collectMapObjectsForClear( List<MapObject> mapObjectList ){
        if(m_mapMarker != null)
            mapObjectList.add( m_mapMarker );
        if(m_mapProxyMarker != null)
        	mapObjectList.add( m_mapProxyMarker );
        if(mFlatMarker != null)
        	mapObjectList.add(mFlatMarker.getModel());
        if (m_mapTransformListener != null)
            disableInfoBubbleOrientationCorrection();
        m_mapView = null;
    }
    
    //
    // method for removing object
    //
    /**
     * Removes marker from the map.
     * 
     * If caller is in main thread it still starts asynchronous operation,
     * but gives back control.
     * It uses method @link doRemoveMarker
     */
    public void remove(){
        // Posts doRemoveMarker, which also nulls m_mapView; once that has run, further calls to
        // this method post nothing.
        if( m_mapView != null ) {
            mQueue.post( 
            		new MapEvent(m_mapView) {
            			@Override
            			public void run(Object arg, com.here.android.restricted.mapping.Map map) {
            				doRemoveMarker();
            			}
            		} 
            );
        }
    }

    
//
// Getters
//
    
    /**
     * Get alpha value from MarkerOptions
     * @return
     */
    public float getAlpha() {
        return m_options.getAlpha();
    }
    
    /**
     * Get id of this Marker, derived from its identity hash code
     * @return
     */
    public String getId() {
        // The id comes from Object's hashCode, not the options-based one, so it stays the same
        // when the options change and is not shared just because two markers have equal options.
        return Integer.toString( super.hashCode() );
    }
    
    /**
     * Get LatLng for this Marker
     * @return LatLng position of this Marker
     */
    public LatLng getPosition() {
        return m_options.getPosition();
    }
    
    /**
     * Get rotation value from MarkerOptions
     * @return
     */
    public float getRotation() {
        return m_options.getRotation();
    }
    
    /**
     * Get snippet value from MarkerOptions
     * @return
     */
    public String getSnippet() {
        return m_options.getSnippet();
    }
    
    /**
     * Get title value from MarkerOptions
     * @return
     */
    public String getTitle() {
        return m_options.getTitle();
    }

    
//
// Setters
//
	/**
	 * Set Marker as draggable or non draggable
	 * @param drag if true marker should be draggable, other wise it shouldn't be 
	 */
	public void setDraggable(boolean drag) {
		// The option is stored even when the marker is not attached, so a later doAddMarker reads
		// the new value.
		m_options.draggable(drag);
        if( m_mapView != null ){
            mQueue.post( new MapEvent(m_mapView, drag)
            {
                @Override
                public void run(Object arg, com.here.android.restricted.mapping.Map map)
                {
                    doSetDraggable( (Boolean) arg );                 
                }                  
            });
        }	
	}
    
    
    /** 
     * Setter for flat attribute of this MarkerOptions.
     * 
     * A flat marker is drawn in the plane of the map. As the map is panned and zoomed, flat markers 
     * preserve their relationship with the surface of the earth. Non-flat markers (the default) will remain 
     * facing up as the camera changes orientation.
     * @param flat - true if this Marker should be flat; otherwise false.
     *
     */
    public void setFlat(boolean flat) {
        // Ignored unless the value changes and the marker is attached; in that case the option is
        // not stored either.
        if(m_options.isFlat() != flat && m_mapView != null) {
            m_options.flat(flat);
            mQueue.post(new MapEvent( m_mapView, flat )
            {
                @Override
                public void run(Object arg, com.here.android.restricted.mapping.Map map)
                {                    
                    doSetFlat((Boolean) arg);                    
                }                
            });
        }
    }
    
    
    /**
     * Setter for alpha attribute of this MarkerOptions.
     * 
     * Adjusts the transparency of the marker's image. 0 means fully transparent, 1.0 means fully opaque.
     * Values outside of [0, 1] are ignored.
     * @param newAlpha  
     * Transparency of this Marker. 0 means fully transparent, 1.0 means fully opaque.
     */
    public void setAlpha(float newAlpha) {
        // Out-of-range, unchanged or detached calls are dropped entirely, options included.
        // Example: 1.5 or -0.1 leaves the stored alpha as it was.
        if(newAlpha >= 0.0f && newAlpha <= 1.0f && newAlpha != m_options.getAlpha() && m_mapView != null) {
            m_options.alpha(newAlpha);
            mQueue.post( new MapEvent(m_mapView, newAlpha)
            {
                @Override
                public void run(Object arg, com.here.android.restricted.mapping.Map map)
                {                    
                    doSetAlpha((Float) arg);
                }            
            }); 
        }
    }
    
    
    /**
     * Setter for rotation attribute of this MarkerOptions. 
     * 
     * Sets rotation of the marker in degrees around the anchor point. 
     * Rotation 0 corresponds to the default position of the marker. 
     * @param newRotation
     */
    public void setRotation(float newRotation) {
    	if(newRotation != m_options.getRotation() && m_mapView != null) {
            m_options.rotation(newRotation);
            // Posts only once m_mapMarker exists; the option is still stored so a later
            // doAddMarker applies the rotation.
            if(m_mapMarker != null)
                mQueue.post(
                        new MapEvent( m_mapView, newRotation )
                        {
                            @Override
                            public void run(Object arg, com.here.android.restricted.mapping.Map map)
                            {                    
                                doSetRotation((Float) arg);                                        
                            }                                
                        }  
                );
        }
    }
    
    
    /** 
     * Setter for anchor position attributes of this MarkerOptions.
     * 
     * Specifies the anchor to be at a particular point in the marker image. 
     * The anchor specifies the point in the icon image that is anchored to the marker's position on the Earth's surface.
     * The anchor point is specified in the continuous space [0.0, 1.0] x [0.0, 1.0], 
     * where (0, 0) is the top-left corner of the image, and (1, 1) is the bottom-right corner. 
     */
    public void setAnchor(float u, float v) {
    	m_options.anchor(u, v);
        if(m_mapView != null) {
        	// Both coordinates travel through the single event argument as a two-element list and
        	// are unpacked in run.
        	ArrayList<Float> values = new ArrayList<Float>();
        	values.add(u);
        	values.add(v);
		    mQueue.post(new MapEvent(m_mapView, values) {
		    	@Override
		    	public void run(Object arg, com.here.android.restricted.mapping.Map map)	{                    
		    		ArrayList<Float> values = (ArrayList<Float>) arg;
		    		PointF anchorPoint = new PointF(values.get(0).floatValue(), 
		    				values.get(1).floatValue());
		    	    doSetAnchor(anchorPoint);
		    	}            
	        });
        }
    }
    
    
    /** 
     * Setter for infoWindowAnchor position attributes of this MarkerOptions.
     * 
     * Specifies the point in the marker image at which the info window is anchored. 
     * The anchor point is specified in the continuous space [0.0, 1.0] x [0.0, 1.0], 
     * where (0, 0) is the top-left corner of the image, and (1, 1) is the bottom-right corner. 
     * Values outside of that space are ignored.
     */
    public void setInfoWindowAnchor(float u, float v) {
        // The stored anchor is applied on the next show through doShowInfoWindow; an event is
        // posted only when the window is already shown.
        if (u >= 0.0f && u <= 1.0f && v >= 0.0f && v <= 1.0f && 
                (m_options.getInfoWindowAnchorU() != u || m_options.getInfoWindowAnchorV() != v)
                && m_mapView != null) {
            m_options.infoWindowAnchor(u, v);
            if (m_isInfoShown) {
                mQueue.post(
                        new MapEvent( m_mapView, new PointF(u, v) )
                        {
                            @Override
                            public void run(Object arg, com.here.android.restricted.mapping.Map map)
                            {                    
                            	doSetInfoAnchor((PointF) arg);                                        
                            }                                
                        }  
                );
            }
        }
    }
    
    
    /**
     * Setter for latitude and longitude attributes of this MarkerOptions.
     * @param newCoordinate - Latitude and longitude
     */
    public void setPosition(LatLng newCoordinate) {
        // A null position is ignored; otherwise the option is stored and the queued event moves
        // the native objects.
        if(newCoordinate != null && m_mapView != null) {
            m_options.position(newCoordinate);
            mQueue.post(
            new MapEvent( m_mapView, newCoordinate )
            {
                @Override
                public void run(Object arg, com.here.android.restricted.mapping.Map map)
                {                    
                    doSetPosition((LatLng) arg);
                }            
            } );
        }
    }
    
    
    /** 
     * Setter for snippet attribute of this MarkerOptions.
     * 
     * Used by the default info view.
     * @param newSnippet  
     * Additional text to display the user about the marker.
     */
    public void setSnippet(String newSnippet) {
    	// Stored even when detached; only the map marker's description is updated, not the info
    	// proxy's.
    	m_options.snippet(newSnippet);
        if(m_mapView != null)
            mQueue.post(
                    new MapEvent( m_mapView, newSnippet )
                    {
                        @Override
                        public void run(Object arg, com.here.android.restricted.mapping.Map map)
                        {                    
                            doSetSnippet((String) arg);                                        
                        }                                
                    }  
            ); 
    }
    
    
    /**
     * Setter for title attribute of this MarkerOptions.
     * @param title Title to be displayed in info window
     */
    public void setTitle(String title) {
        m_options.title(title);
        if(m_mapView != null)
            mQueue.post(
                    new MapEvent( m_mapView, title )
                    {
                        @Override
                        public void run(Object arg, com.here.android.restricted.mapping.Map map)
                        {                    
                            doSetTitle((String) arg);                                        
                        }                                
                    }  
            ); 
    }
    
    
    /**
     * Setter for visible attribute of this MarkerOptions.
     * @param visible true if Marker should be visible, false for invisibility
     */
    public void setVisible(boolean visible) {
    	m_options.visible(visible);
        if(m_mapView != null)
            mQueue.post(
                new MapEvent( m_mapView, visible )
                {
                    @Override
                    public void run(Object arg, com.here.android.restricted.mapping.Map map)
                    {                    
                        doSetVisible((Boolean) arg);
                    }            
                }   
            );
    }

    
    /** 
     * Setter for icon attribute of this MarkerOptions.
     * 
     * Sets a bitmap descriptor containing an icon that appears at the marker's position on the map.
     * @param newIcon  A bitmap descriptor for an icon to appear at the marker's position on the map. 
     * A null value is ignored.
     */
    public void setIcon(BitmapDescriptor newIcon) {
        // A null icon is ignored and the stored icon stays unchanged.
        if(newIcon != null && m_mapView != null) {
            m_options.icon(newIcon);
    		mQueue.post(new MapEvent(m_mapView, newIcon) {
    			@Override
    			public void run(Object arg, com.here.android.restricted.mapping.Map map)
    			{                    
    				doSetIcon((BitmapDescriptor) arg);
    			}
    		});
        }
    }

    
//
// Logic methods
//
    public boolean isDraggable() {
        return m_options.isDraggable();
    }

    public boolean isFlat() {
        return m_options.isFlat();
    }

    /**
     * Returns whether the info window is shown.
     */
    public boolean isInfoWindowShown() {
        return m_isInfoShown;
    }

    public boolean isVisible() {
    	return m_options.isVisible();
    }
    
    public void showInfoWindow() {
    	// Only visible, attached markers can show a window; the flag is set before the event runs,
    	// so isInfoWindowShown reports true at once.
    	if(m_options.isVisible() && m_mapView != null) {
    		m_isInfoShown = true;


	        mQueue.post(new MapEvent(m_mapView, true) {
	    		@Override
	    		public void run(Object arg, com.here.android.restricted.mapping.Map map) {
	    		    doShowInfoWindow((Boolean) arg);
	    		}
        	});
    	}
    }

    public void hideInfoWindow() {
    	// Posts only when the window is marked shown, so repeated hide calls do nothing after the
    	// first.
    	if (m_isInfoShown && m_mapView != null) {
            m_isInfoShown = false;
	        mQueue.post(new MapEvent(m_mapView, false) {
	    		@Override
	    		public void run(Object arg, com.here.android.restricted.mapping.Map map) {
	    		    doShowInfoWindow((Boolean) arg);
	    		}
        	});
        }
    }
    
    /**
     * Narrows the view's map to the restricted Map type whose add, remove and listener methods
     * this class uses; needs m_mapView to be non-null.
     */
    private com.here.android.restricted.mapping.Map map() {
        return (com.here.android.restricted.mapping.Map) m_mapView.getMap();
    }
    
	
    /**
     * @param rotate - rotation desired
     * @param anchor - point to be used as rotation center
     * @return modified anchor point
     */
    public static PointF rotateAnchor(float rotate, PointF anchor) {
    	// Moves the unit square so the anchor is the origin, rotates it, and reads the origin's
    	// position inside the rotated bounding box as fractions. Example: anchor (0.5, 1) at 90
    	// degrees gives a box from x 0 to 1 and y -0.5 to 0.5, so the result is (0, 0.5).
    	RectF	dims = new RectF(0, 0, 1, 1);
    	Matrix	mx = new Matrix();
    	mx.postTranslate(-anchor.x, -anchor.y);
    	mx.postRotate(rotate);
    	mx.mapRect(dims);
    	PointF result = new PointF(-dims.left/dims.width(), -dims.top/dims.height());
    	return result;
    }
    
    /**
     * @param rotate - rotation desired
     * @param src - source bitmap
     * @return
     */
    public static Bitmap rotateBitmap(float rotate, Bitmap src) {
    	// Sizes the output to the rotated image's bounding box plus two pixels, then draws the
    	// source centred in it. Example: a 40x60 icon rotated by 90 degrees yields a 62x42 bitmap.
    	float halfWidth = src.getWidth() * 0.5f;
    	float halfHeight = src.getHeight() * 0.5f;
    	RectF	dims = new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight);
    	Matrix	mx = new Matrix();
    	mx.postRotate(rotate);
    	mx.mapRect(dims);
    	Bitmap newBitmap = Bitmap.createBitmap((int) dims.width()+2, (int) dims.height()+2, Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(newBitmap);
    	mx = new Matrix();
    	mx.postTranslate(-src.getWidth()/2.0f, -src.getHeight()/2.0f);
    	mx.postRotate(rotate);
    	mx.postTranslate(newBitmap.getWidth()/2.0f, newBitmap.getHeight()/2.0f);
    	canvas.drawBitmap(src, mx, null);
    	return newBitmap;
    }
    
    /**
     * Without a hue (or with hue 0 or less) the source is redrawn with paint alpha opacity times
     * 255, so 0.5 gives 127. With a hue, each pixel gets that hue and full saturation, keeps its
     * brightness, and its alpha is scaled by opacity.
     */
    public static Bitmap modifyBitmap(Bitmap src, float opacity, float hue, boolean applyHue) {
    	Bitmap result = null;

    	if(!applyHue || hue <= 0) {
    		result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    		Canvas canvas = new Canvas(result);
    		Paint p = new Paint();
    		p.setAlpha((int)(opacity*255.0f));
    		canvas.drawBitmap(src, 0, 0, p);
    	}
    	else {
    		int length = src.getWidth()*src.getHeight();
    		int[] data = new int[length];
    		src.getPixels(data, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
    		float[] dataHSV = new float[3];
    		for(int i=0;i<length;i++) {
    			int a = Color.alpha(data[i]);
    			Color.colorToHSV(data[i], dataHSV);
    			dataHSV[0]= hue;
    			dataHSV[1]= 1.0f;
    			data[i] = Color.HSVToColor((int)(a*opacity), dataHSV);
    		}
    		result = Bitmap.createBitmap(data, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    	}
    	return result;
    }
    
    
    /**
     * Called after each FlatMarker change; needs m_mapView to be non-null.
     */
    private void requestRedraw() {
		// do a dummy setCenter to force refresh
    	m_mapView.getMap().setCenter(m_mapView.getMap().getCenter(), MapAnimation.NONE);
    }
    
    
//
// Overridden Object methods
//

    public boolean equals( Object obj ){
    	// Equality is based on option values, not identity, so two distinct markers with identical
    	// options compare equal even though their getId values differ.
    	if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Marker)) {
			return false;
		}
		Marker rhs = (Marker) obj;
		// Returns false when exactly one side has no options.
		if ((this.m_options == null || rhs.m_options == null)
				&& rhs.m_options != this.m_options)
			return false;

		BitmapDescriptor lhsDesc = m_options.getIcon();
		BitmapDescriptor rhsDesc = rhs.m_options.getIcon();
		boolean result = true;
		// Icons match only when both are missing, or both agree on default flag, hue flag, hue and
		// bitmap, where the bitmaps are compared with equals.
		if (lhsDesc == null) {
			if (rhs.m_options.getIcon() != null)
				result = false;
		} else {
			if (rhsDesc == null)
				result = false;
			else if ((lhsDesc.m_isDefault != rhsDesc.m_isDefault)
					|| (lhsDesc.m_isHueEnabled != rhsDesc.m_isHueEnabled)
					|| (lhsDesc.m_hue != rhsDesc.m_hue))
				result = false;
			else if (lhsDesc.m_bitmap != null) {
				if (!lhsDesc.m_bitmap.equals(rhsDesc.m_bitmap))
					result = false;
			} else if (rhsDesc.m_bitmap != null)
				result = false;
		}

		// Floats are compared with ==, so anchors must match exactly.
		result = result && (isVisible() == rhs.isVisible())
				&& (isDraggable() == rhs.isDraggable())
				&& (m_options.getAnchorU() == rhs.m_options.getAnchorU())
				&& (m_options.getAnchorV() == rhs.m_options.getAnchorV());

		if (!result)
			return false;

		LatLng lhsPos = getPosition();
		LatLng rhsPos = rhs.getPosition();
		if (lhsPos == null) {
			if (rhsPos != null)
				result = false;
		} else if (!lhsPos.equals(rhsPos))
			result = false;
		if (!result)
			return false;

		String lhsSnip = getSnippet();
		String rhsSnip = rhs.getSnippet();
		if (lhsSnip == null) {
			if (rhsSnip != null)
				result = false;
		} else if (!lhsSnip.equals(rhsSnip))
			result = false;
		if (!result)
			return false;

		String lhsTitle = getTitle();
		String rhsTitle = rhs.getTitle();
		if (lhsTitle == null) {
			if (rhsTitle != null)
				result = false;
		} else if (!lhsTitle.equals(rhsTitle))
			result = false;
		if (!result)
			return false;
		
    	// Last group: flat flag, rotation, alpha and info-window anchor, again compared exactly.
    	result = isFlat() == rhs.isFlat() && getRotation() == rhs.getRotation() && getAlpha() == rhs.getAlpha() 
    			&& m_options.getInfoWindowAnchorU() == rhs.m_options.getInfoWindowAnchorU() 
    			&& m_options.getInfoWindowAnchorV() == rhs.m_options.getInfoWindowAnchorV();
    	return result;
    }

    
    /**
     * Returns hash code for object
     */
    @Override
    public int hashCode() {
        // Mixes the same option fields that equals compares, using prime 31 and 1231 or 1237 for
        // booleans; a marker with no options hashes to 1.
        final int prime = 31;
        int result = 1;
        if( m_options != null){
        	BitmapDescriptor desc = m_options.getIcon();
        	
	        result = prime * result +  (( m_options.isVisible()) ? 1231 : 1237);
	        result = prime * result +  ((m_options.isDraggable()) ? 1231 : 1237);
	        result = prime * result +  Float.floatToIntBits( m_options.getAnchorU() );
	        result = prime * result +  Float.floatToIntBits( m_options.getAnchorV() );
	        result = prime * result + ( ( (desc != null && desc.m_bitmap != null ) ? desc.m_bitmap.hashCode() : 0));
	        result = prime * result + ( ( (desc != null ) ? (desc.m_isDefault ? 1231 : 1237) : 0));
	        result = prime * result + ( ( (desc != null ) ? (desc.m_isHueEnabled ? 1231 : 1237) : 0));
	        result = prime * result + ( ( (desc != null ) ? (Float.floatToIntBits(desc.m_hue)) : 0));
	        result = prime * result + ( (m_options.getPosition() != null) ? m_options.getPosition().hashCode() : 0);
	        result = prime * result + ( (m_options.getSnippet() != null) ? m_options.getSnippet().hashCode() : 0);
	        result = prime * result + ( (m_options.getTitle() != null) ? m_options.getTitle().hashCode() : 0);
	        result = prime * result + ((m_options.isFlat()) ? 1231 : 1237);
	        result = prime * result + Float.floatToIntBits(getAlpha());
	        result = prime * result + Float.floatToIntBits(getRotation());
	        result = prime * result + Float.floatToIntBits(m_options.getInfoWindowAnchorU());
	        result = prime * result + Float.floatToIntBits(m_options.getInfoWindowAnchorV());
        }
        return result;
    }
    
}
