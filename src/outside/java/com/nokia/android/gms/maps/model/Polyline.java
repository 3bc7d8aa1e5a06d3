/*
 * Wraps one map polyline in the same way as the polygon wrapper. The options copied from m_options
 * by addPolyline are the source of truth, and every change to the drawn MapPolyline is posted to
 * the shared MapEventQueue as a MapEvent. doAdd converts the LatLng points into a GeoPolyline,
 * builds the map object, applies colour, geodesic flag, width, z-index and visibility through the
 * setters and adds it to the map of m_mapView. Style setters update the options at once and post
 * an update only while a map polyline exists, while setPoints posts a removal of the old object
 * followed by a rebuild. m_mapView and m_options must be set before addPolyline, and within this
 * class only addPolyline sets m_polylineOptions.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPolyline;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapPolyline;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
  
  public MapView m_mapView;
  public PolylineOptions m_polylineOptions;
  public MapPolyline m_mapPolyline;
  public PolylineOptions m_options;
  public MapEventQueue m_queue;
  
  public Polyline() {
    m_mapView = null;
    m_queue = MapEventQueue.getInstance();
  }

  /**
   * Returns null for a null or empty point list; factory exceptions are not caught here, and since
   * doAdd calls this before its try block they leave doAdd.
   */
  private GeoPolyline createGeoPolyline(List<LatLng> vertices) {
    GeoPolyline polyline = null;
    if (vertices != null && !vertices.isEmpty()) {
      int size = vertices.size();
      List<GeoCoordinate> coors = new ArrayList<GeoCoordinate>(size);
      for (int i = 0; i < size; i++) {
        LatLng latlng = vertices.get(i);
        GeoCoordinate c = MapFactory.createGeoCoordinate(latlng.latitude, latlng.longitude);
        coors.add(c);
      }
      polyline = MapFactory.createGeoPolyline(coors);
    }
    return polyline;
  }
  
  /**
   * Does not remove an earlier object itself, so a caller that rebuilds, as setPoints does, must
   * remove it first or the old line stays on the map.
   */
  private void doAdd() {
    GeoPolyline polyline = createGeoPolyline(m_polylineOptions.getPoints());
    try {
      m_mapPolyline = MapFactory.createMapPolyline(polyline);
      m_mapPolyline.setOverlayType(MapOverlayType.ROAD_OVERLAY);

      // With m_mapPolyline now set, each setter posts a follow-up event that applies the value to
      // the new object.
      setColor(m_polylineOptions.getColor());
      setGeodesic(m_polylineOptions.isGeodesic());
      setWidth(m_polylineOptions.getWidth());
      setZIndex(m_polylineOptions.getZIndex());
      setVisible(m_polylineOptions.isVisible());
      
      map().addMapObject(m_mapPolyline);
    } catch (Exception e) {
      // Posts a removal only if m_mapPolyline was assigned, that is when the failure came after
      // createMapPolyline returned.
      remove();
    }
  }
  
  private Map map() {
    return (Map) m_mapView.getMap();
  }
  
  public void addPolyline() {
    // Every other method reads m_polylineOptions rather than m_options.
    m_polylineOptions = new PolylineOptions(m_options);
    m_queue.post(new MapEvent(m_mapView) {
      @Override
      public void run(Object testobject, Map map) {
        doAdd();
      }
    });
  }

  /**
   * Gives the map object to the caller for a bulk removal and forgets it without touching the map,
   * so later remove or style calls post nothing.
   */
  public void collectMapObjectsForClear(List<MapObject> objs) {
    if (m_mapPolyline != null) {
      objs.add(m_mapPolyline);
    }
    m_mapPolyline = null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof Polyline)) {
      return false;
    }
    Polyline other = (Polyline) obj;
    if (m_polylineOptions == null) {
      if (other.m_polylineOptions != null) {
        return false;
      }
    } else if (!m_polylineOptions.equals(other.m_polylineOptions)) {
      return false;
    }
    return true;
  }

  public int getColor() {
    return m_polylineOptions.getColor();
  }

  /**
   * Follows hashCode, which depends only on the options, so the id changes whenever a setter
   * changes a value.
   */
  public String getId() {
    return Integer.toString(hashCode());
  }

  /**
   * Returns a copy, so editing it does not move the line; setPoints does that.
   */
  public List<LatLng> getPoints() {
    return new ArrayList<LatLng>(m_polylineOptions.getPoints());
  }

  public float getWidth() {
    return m_polylineOptions.getWidth();
  }

  public float getZIndex() {
    return m_polylineOptions.getZIndex();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((m_polylineOptions == null) ? 0 : m_polylineOptions.hashCode());
    return result;
  }

  public boolean isGeodesic() {
    return m_polylineOptions.isGeodesic();
  }

  public boolean isVisible() {
    return m_polylineOptions.isVisible();
  }

  public void remove() {
    if (m_mapPolyline != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          removePolyline();
        }
      });
    }
  }
  
  /**
   * Acts at once without posting; within this class it is only called from inside queued events.
   */
  public void removePolyline() {
    map().removeMapObject(m_mapPolyline);
    m_mapPolyline = null;
  }
  
  public void setColor(int color) {
    m_polylineOptions.color(color);
    if (m_mapPolyline != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          // Rechecked because the line can be removed or collected between posting and running.
          if (m_mapPolyline != null) {
            m_mapPolyline.setLineColor(m_polylineOptions.getColor());
          }
        }
      });
    }
  }

  public void setGeodesic(boolean geodesic) {
    m_polylineOptions.geodesic(geodesic);
    if (m_mapPolyline != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolyline != null) {
            m_mapPolyline.setGeodesicEnabled(m_polylineOptions.isGeodesic());
          }
        }
      });
    }
  }

  public void setPoints(List<LatLng> points) {
    m_polylineOptions.clearPoints();
    if (points != null) {
      m_polylineOptions.addAll(points);
    }
    m_queue.post(new MapEvent(m_mapView) {
      @Override
      public void run(Object testobject, Map map) {
        // The old object is taken off the map here because doAdd does not do it.
        if (m_mapPolyline != null) {
          removePolyline();
        }
        doAdd();
      }
    });
  }

  public void setVisible(boolean visible) {
    m_polylineOptions.visible(visible);
    if (m_mapPolyline != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolyline != null) {
            m_mapPolyline.setVisible(m_polylineOptions.isVisible());
          }
        }
      });
    }
  }

  /**
   * The stored float is truncated when applied, so a width of 3.9 draws as 3.
   */
  public void setWidth(float width) {
    m_polylineOptions.width(width);
    if (m_mapPolyline != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolyline != null) {
            m_mapPolyline.setLineWidth((int) m_polylineOptions.getWidth());
          }
        }
      });
    }
  }

  /**
   * With the scaling below, 2.0 becomes 2000 and 0.125 becomes 125.
   */
  public void setZIndex(float zIndex) {
    m_polylineOptions.zIndex(zIndex);
    if (m_mapPolyline != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          // the map takes an integer z-index, so scale the float to keep fractional ordering
          if (m_mapPolyline != null) {
            m_mapPolyline.setZIndex((int) (m_polylineOptions.getZIndex() * 1000.0f));
          }
        }
      });
    }
  }
  
}
