/*
 * Wraps one map polygon, keeping a copy of its settings in m_polygonOptions as the source of
 * truth. Every change to the drawn MapPolygon is wrapped in a MapEvent and posted to the shared
 * MapEventQueue rather than applied directly. addPolygon copies m_options and posts doAdd, which
 * converts the LatLng outline and holes to geo polygons, builds the MapPolygon, pushes each style
 * through the public setters and adds it to the map of m_mapView. The style setters update the
 * options at once and post an update only while a map polygon exists, while setPoints and setHoles
 * post a full rebuild. m_mapView and m_options must be set before addPolygon, and within this
 * class only addPolygon sets m_polygonOptions, so the other public methods need it to have run
 * first.
 */
package com.nokia.android.gms.maps.model;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.GeoPolygon;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapPolygon;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.util.ArrayList;
import java.util.List;

public class Polygon {

  public MapView m_mapView;
  /**
   * Working copy of the settings read by every getter and setter; it is null until addPolygon
   * runs, so earlier calls fail.
   */
  public PolygonOptions m_polygonOptions;
  public MapPolygon m_mapPolygon;
  /**
   * Settings supplied from outside; within this class only addPolygon reads them, and every other
   * method works on m_polygonOptions.
   */
  public PolygonOptions m_options;
  public MapEventQueue m_queue;

  public Polygon() {
    m_mapView = null;
    m_queue = MapEventQueue.getInstance();
  }
  
  /**
   * Returns null for a null or empty outline, and also when the factory throws, since that
   * exception is caught here; the null then reaches createMapPolygon in doAdd.
   */
  private GeoPolygon createGeoPolygon(List<LatLng> vertices) {
    GeoPolygon polygon = null;
    if (vertices != null && vertices.size() > 0) {
      try {
        int size = vertices.size();
        List<GeoCoordinate> coors = new ArrayList<GeoCoordinate>(size);
        for (int i = 0; i < size; i++) {
          LatLng latlng = vertices.get(i);
          GeoCoordinate c = MapFactory.createGeoCoordinate(latlng.latitude, latlng.longitude);
          coors.add(c);
        }
        polygon = MapFactory.createGeoPolygon(coors);
      } catch (Exception e) {
      
      }
    }
    return polygon;
  }
  
  /**
   * Converts each non-empty hole and skips null or empty ones, so three holes of which one is
   * empty yield two GeoPolygons. Exceptions here are not caught, and because doAdd calls this
   * before its try block they leave doAdd.
   */
  private List<GeoPolygon> createGeoPolygonHoles(List<List<LatLng>> vecHoles) {
    List<GeoPolygon> holes = new ArrayList<GeoPolygon>();
    if (vecHoles != null && !vecHoles.isEmpty()) {
      for (List<LatLng> vertices : vecHoles) {
        if (vertices != null && !vertices.isEmpty()) {
          int size = vertices.size();
          List<GeoCoordinate> coors = new ArrayList<GeoCoordinate>(size);
          for (int i = 0; i < size; i++) {
            LatLng latlng = vertices.get(i);
            GeoCoordinate c = MapFactory.createGeoCoordinate(latlng.latitude, latlng.longitude);
            coors.add(c);
          }
          GeoPolygon hole = MapFactory.createGeoPolygon(coors);
          holes.add(hole);
        }
      }
    }
    return holes;
  }
  
  private void doAdd() {
    // A rebuild replaces the old object, so it is taken off the map first; without this, setPoints
    // and setHoles would leave the previous shape drawn.
    if (m_mapPolygon != null) {
      removePolygon();
    }
    GeoPolygon polygon = createGeoPolygon(m_polygonOptions.getPoints());
    List<GeoPolygon> holes = createGeoPolygonHoles(m_polygonOptions.getHoles());
    try {
      m_mapPolygon = MapFactory.createMapPolygon(polygon, holes);
      m_mapPolygon.setOverlayType(MapOverlayType.ROAD_OVERLAY);

      // m_mapPolygon is now non-null, so each setter posts its own follow-up event that applies
      // the value to the new object; the options write inside each setter stores the same value
      // again.
      setFillColor(m_polygonOptions.getFillColor());
      setStrokeColor(m_polygonOptions.getStrokeColor());
      setGeodesic(m_polygonOptions.isGeodesic());
      setStrokeWidth(m_polygonOptions.getStrokeWidth());
      setZIndex(m_polygonOptions.getZIndex());
      setVisible(m_polygonOptions.isVisible());
      
      map().addMapObject(m_mapPolygon);     

    } catch (Exception e) {
      // remove posts a removal only when m_mapPolygon was assigned, that is when the failure came
      // after createMapPolygon returned.
      remove();
    }
  }
  
  private Map map() {
    return (Map) m_mapView.getMap();
  }

  /**
   * The copy gives the polygon its own outer lists, but the inner hole lists are shared with
   * m_options.
   */
  public void addPolygon() {
    m_polygonOptions = new PolygonOptions(m_options);
    m_queue.post(new MapEvent(m_mapView) {
      @Override
      public void run(Object testobject, Map map) {
        doAdd();
      }
    });
  }
  
  /**
   * Hands the map object to the caller for a bulk removal and forgets it without touching the map,
   * so a later remove or style setter posts nothing.
   */
  public void collectMapObjectsForClear(List<MapObject> objs) {
    if (m_mapPolygon != null) {
      objs.add(m_mapPolygon);
    }
    m_mapPolygon = null;
  }
  
  /**
   * Equality, and hashCode with it, depends only on the settings, so two wrappers with equal
   * options are equal whether or not either is on the map.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof Polygon)) {
      return false;
    }
    Polygon other = (Polygon) obj;
    if (m_polygonOptions == null) {
      if (other.m_polygonOptions != null) {
        return false;
      }
    } else if (!m_polygonOptions.equals(other.m_polygonOptions)) {
      return false;
    }
    return true;
  }

  public int getFillColor() {
    return m_polygonOptions.getFillColor();
  }

  /**
   * Copies only the outer list; the inner hole lists are the live ones held in the options.
   */
  public List<List<LatLng>> getHoles() {
    return new ArrayList<List<LatLng>>(m_polygonOptions.getHoles());
  }

  /**
   * Derived from hashCode, which follows the option values, so the id changes whenever a setter
   * changes a value, and polygons with equal settings share an id.
   */
  public String getId() {
    return Integer.toString(hashCode());
  }

  public List<LatLng> getPoints() {
    return new ArrayList<LatLng>(m_polygonOptions.getPoints());
  }

  public int getStrokeColor() {
    return m_polygonOptions.getStrokeColor();
  }

  public float getStrokeWidth() {
    return m_polygonOptions.getStrokeWidth();
  }

  public float getZIndex() {
    return m_polygonOptions.getZIndex();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((m_polygonOptions == null) ? 0 : m_polygonOptions.hashCode());
    return result;
  }

  public boolean isGeodesic() {
    return m_polygonOptions.isGeodesic();
  }

  public boolean isVisible() {
    return m_polygonOptions.isVisible();
  }

  public void remove() {
    // Nothing is posted when no map object exists; removePolygon reads the field again when the
    // event runs.
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          removePolygon();
        }
      });
    }
  }

  /**
   * Acts at once without posting; within this class it is only called from inside queued events.
   */
  public void removePolygon() {
    map().removeMapObject(m_mapPolygon);
    m_mapPolygon = null;
  }

  public void setFillColor(int color) {
    m_polygonOptions.fillColor(color);
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          // Checked again because the object can be removed or collected between posting and
          // running.
          if (m_mapPolygon != null) {
            m_mapPolygon.setFillColor(m_polygonOptions.getFillColor());
          }
        }
      });
    }
  }

  public void setGeodesic(boolean geodesic) {
    m_polygonOptions.geodesic(geodesic);
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolygon != null) {
            m_mapPolygon.setGeodesicEnabled(m_polygonOptions.isGeodesic());
          }
        }
      });
    }
  }

  /**
   * Replaces all holes, with empty ones dropped by addHole, and posts a full rebuild through doAdd
   * even when no map polygon exists yet, which also puts the polygon on the map.
   */
  public void setHoles(List<? extends List<LatLng>> holes) {
    m_polygonOptions.clearHoles();
    if (holes != null) {
      for (List<LatLng> h : holes) {
        m_polygonOptions.addHole(h);
      }
    }
    m_queue.post(new MapEvent(m_mapView) {
      @Override
      public void run(Object testobject, Map map) {
        doAdd();
      }
    });
  }
  
  /**
   * Clearing first means a null list leaves an empty outline; the posted doAdd then rebuilds from
   * the new points.
   */
  public void setPoints(List<LatLng> points) {
    m_polygonOptions.clearPoints();
    if (points != null) {
      m_polygonOptions.addAll(points);
    }
    m_queue.post(new MapEvent(m_mapView) {
      @Override
      public void run(Object testobject, Map map) {
        doAdd();
      }
    });
  }

  public void setStrokeColor(int color) {
    m_polygonOptions.strokeColor(color);
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolygon != null) {
            m_mapPolygon.setLineColor(m_polygonOptions.getStrokeColor());
          }
        }
      });
    }
  }

  /**
   * The map width is an int, so the stored float is truncated when applied: 2.7 becomes 2.
   */
  public void setStrokeWidth(float width) {
    m_polygonOptions.strokeWidth(width);
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolygon != null) {
            m_mapPolygon.setLineWidth((int) m_polygonOptions.getStrokeWidth());
          }
        }
      });
    }
  }

  public void setVisible(boolean visible) {
    m_polygonOptions.visible(visible);
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          if (m_mapPolygon != null) {
            m_mapPolygon.setVisible(m_polygonOptions.isVisible());
          }
        }
      });
    }
  }

  /**
   * With the scaling below, 1.5 becomes 1500 and 0.25 becomes 250, while values less than 0.001
   * apart can truncate to the same integer.
   */
  public void setZIndex(float zIndex) {
    m_polygonOptions.zIndex(zIndex);
    if (m_mapPolygon != null) {
      m_queue.post(new MapEvent(m_mapView) {
        @Override
        public void run(Object testobject, Map map) {
          // the map takes an integer z-index, so scale the float to keep fractional ordering
          if (m_mapPolygon != null) {
            m_mapPolygon.setZIndex((int) (m_polygonOptions.getZIndex() * 1000.0f));
          }
        }
      });
    }
  }
  
}
