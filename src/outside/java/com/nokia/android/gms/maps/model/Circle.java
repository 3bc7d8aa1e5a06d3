/*
 * Keeps a map circle in step with a CircleOptions object. The options hold the current values that
 * the getters, equals and hashCode read, while the drawn MapCircle is created and changed only by
 * events posted to the shared MapEventQueue. Each public setter checks its argument where needed,
 * stores the value in the options at once, and posts an event whose run calls the matching do*
 * method. The do* setters skip silently while m_circle is null, so their events have no effect on
 * the map before the circle exists or after collectMapObjectsForClear.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.common.GeoCoordinate;
import com.here.android.mapping.MapCircle;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.util.List;

public class Circle {
	/**
	 * The drawn circle; null until the add event runs and again after collectMapObjectsForClear.
	 */
	public MapCircle m_circle;
	public MapView m_mapView;
	/**
	 * Current values, updated by setters before the map catches up; must be set before any getter
	 * or addCircle runs.
	 */
	public CircleOptions m_options;
	public final MapEventQueue mQueue = MapEventQueue.getInstance();

	/**
	 * Builds the map circle from the options as they stand when the event runs, so setters called
	 * after addCircle but before this event are already included. Stroke width and z-index are
	 * truncated to int, so 10.7 becomes 10. Visibility is applied after the object is added to the
	 * map.
	 */
	private void doAddCircle() {
		LatLng latLng = m_options.getCenter();
		GeoCoordinate position = MapFactory.createGeoCoordinate(
				latLng.latitude, latLng.longitude);
		m_circle = MapFactory.createMapCircle(m_options.getRadius(), position);
		m_circle.setOverlayType(MapOverlayType.ROAD_OVERLAY);
		m_circle.setFillColor(m_options.getFillColor());
		m_circle.setLineColor(m_options.getStrokeColor());
		m_circle.setLineWidth((int) m_options.getStrokeWidth());
		m_circle.setZIndex((int) m_options.getZIndex());
		map().addMapObject(m_circle);
		m_circle.setVisible(m_options.isVisible());
	}

	private void doSetCenter(LatLng latLng) {
		if (m_circle != null)
			m_circle.setCenter(MapFactory.createGeoCoordinate(latLng.latitude,
					latLng.longitude));
	}

	private void doSetFillColor(int color) {
		if (m_circle != null)
			m_circle.setFillColor(color);
	}

	private void doSetRadius(double radius) {
		if (m_circle != null)
			m_circle.setRadius(radius);
	}

	private void doSetStrokeColor(int color) {
		if (m_circle != null)
			m_circle.setLineColor(color);
	}

	private void doSetStrokeWidth(float width) {
		if (m_circle != null)
			m_circle.setLineWidth((int) width);
	}

	private void doSetVisible(boolean visible) {
		if (m_circle != null)
			m_circle.setVisible(visible);
	}

	private void doSetZIndex(float z) {
		if (m_circle != null)
			m_circle.setZIndex((int) z);
	}

	private Map map() {
		return (Map) m_mapView.getMap();
	}

	public void addCircle() {
		// Posted before any setter's event; a do* method skips a circle that is not there yet.
		mQueue.post(new MapEvent(m_mapView) {

			@Override
			public void run(Object data, Map map) {
				doAddCircle();
			}
		});
	}

	/**
	 * Hands the circle to the caller's list so the caller can remove it; this method does not
	 * touch the map itself.
	 */
	public void collectMapObjectsForClear(List<MapObject> objects) {
		if (m_circle != null)
			objects.add(m_circle);
		// Cleared even when it was already null; a later queued setter then finds no circle and
		// does nothing unless the circle is added again.
		m_circle = null;
	}

	/**
	 * Compares center, radius, fill colour, stroke colour and stroke width from the options;
	 * z-index and visibility are left out, matching the fields hashCode uses.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof Circle))
			return false;
		else {
			Circle circle = (Circle) other;
			return circle.getCenter().equals(getCenter())
					&& (circle.getRadius() == getRadius())
					&& (circle.getFillColor() == getFillColor())
					&& (circle.getStrokeColor() == getStrokeColor())
					&& (circle.getStrokeWidth() == getStrokeWidth());
		}
	}

	public LatLng getCenter() {
		return m_options.getCenter();
	}

	public int getFillColor() {
		return m_options.getFillColor();
	}

	/**
	 * The id is the hash code as text, so it changes whenever a hashed field changes and is shared
	 * by circles with equal values.
	 */
	public String getId() {
		return Integer.toString(hashCode());
	}

	public double getRadius() {
		return m_options.getRadius();
	}

	public int getStrokeColor() {
		return m_options.getStrokeColor();
	}

	public float getStrokeWidth() {
		return m_options.getStrokeWidth();
	}

	public float getZIndex() {
		return m_options.getZIndex();
	}

	/**
	 * Folds the radius's 64-bit pattern into an int by XOR of its halves, then nests stroke
	 * colour, stroke width truncated to int, fill colour and center hash with multiplier 31 from
	 * seed 3813; a radius of 0.0 contributes 0, leaving 3813 at the core.
	 */
	public int hashCode() {
		long l = Double.doubleToLongBits(getRadius());
		return 31
				* (31
						* (31
								* (31 * (3813 + (int) (l ^ l >>> 32))
										+ getStrokeColor()) + (int) getStrokeWidth())
						+ getFillColor()) + getCenter().hashCode();
	}

	public boolean isVisible() {
		return m_options.isVisible();
	}

	/**
	 * Defers removal to the queue, whereas calling removeCircle directly acts at once.
	 */
	public void remove() {
		mQueue.post(new MapEvent(m_mapView) {

			@Override
			public void run(Object data, Map map) {
				removeCircle();
			}
		});
	}

	/**
	 * Uses m_circle as it stands, so it relies on the add event having already created the circle;
	 * before that m_circle is null.
	 */
	public void removeCircle() {
		map().removeMapObject(m_circle);
	}

	/**
	 * A null center throws here before the options change, so this path never stores a null
	 * center.
	 */
	public void setCenter(final LatLng center) {
		if (center == null)
			throw new NullPointerException();
		m_options.center(center);
		mQueue.post(new MapEvent(m_mapView, center) {

			@Override
			public void run(Object data, Map map) {
				doSetCenter((LatLng) data);
			}

		});
	}

	/**
	 * The colour is boxed for the event and cast back in run; the options hold the new colour as
	 * soon as this returns, before the map shows it.
	 */
	public void setFillColor(int color) {
		m_options.fillColor(color);
		mQueue.post(new MapEvent(m_mapView, color) {

			@Override
			public void run(Object data, Map map) {
				doSetFillColor((Integer) data);
			}

		});
	}

	/**
	 * A negative radius throws before the options change; 0 is accepted.
	 */
	public void setRadius(double radius) {
		if (radius < 0)
			throw new IllegalArgumentException();
		m_options.radius(radius);
		mQueue.post(new MapEvent(m_mapView, radius) {

			@Override
			public void run(Object data, Map map) {
				doSetRadius((Double) data);
			}

		});
	}

	public void setStrokeColor(int color) {
		m_options.strokeColor(color);
		mQueue.post(new MapEvent(m_mapView, color) {

			@Override
			public void run(Object data, Map map) {
				doSetStrokeColor((Integer) data);
			}

		});
	}

	/**
	 * A negative width throws; the map receives the width truncated to int, so 0.9 draws as 0.
	 */
	public void setStrokeWidth(float width) {
		if (width < 0)
			throw new IllegalArgumentException();
		m_options.strokeWidth(width);
		mQueue.post(new MapEvent(m_mapView, width) {

			@Override
			public void run(Object data, Map map) {
				doSetStrokeWidth((Float) data);
			}

		});
	}

	public void setVisible(boolean visible) {
		m_options.visible(visible);
		mQueue.post(new MapEvent(m_mapView, visible) {

			@Override
			public void run(Object data, Map map) {
				doSetVisible((Boolean) data);
			}

		});
	}

	/**
	 * The z-index stays a float in the options but reaches the map truncated, so 1.5 and 1.9 draw
	 * at the same level.
	 */
	public void setZIndex(float z) {
		m_options.zIndex(z);
		mQueue.post(new MapEvent(m_mapView, z) {

			@Override
			public void run(Object data, Map map) {
				doSetZIndex((Float) data);
			}

		});
	}
}
