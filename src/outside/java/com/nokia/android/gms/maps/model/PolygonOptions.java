/*
 * Holds the settings of a polygon (outline, holes, fill and stroke colours, stroke width, geodesic
 * flag, visibility and z-index) and changes them through chained setters that return this. The
 * lists are CopyOnWriteArrayLists, and the copy constructor builds new outer lists while sharing
 * the individual hole lists. The class is Parcelable, so writeToParcel and readFromParcel must
 * keep the same field order, with holes sent as a count followed by one typed list each. equals
 * and hashCode cover every field, which lets a Polygon wrapping these options be compared by
 * value.
 */
package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final public class PolygonOptions implements Parcelable {

  /**
   * Android looks up this static CREATOR to rebuild instances from a parcel; it goes through the
   * two-argument constructor, which reads every field from the parcel.
   */
  final static public Parcelable.Creator<PolygonOptions> CREATOR = new Parcelable.Creator<PolygonOptions>() {
    @Override
    public PolygonOptions createFromParcel(Parcel in) {
      return new PolygonOptions(in, null);
    }

    @Override
    public PolygonOptions[] newArray(int size) {
      return new PolygonOptions[size];
    }
  };

  public int m_colorFill;
  public int m_colorStroke;
  public List<List<LatLng>> m_holes;
  public boolean m_isGeodesic;
  public boolean m_isVisible;
  public List<LatLng> m_points;
  public float m_width;
  public float m_zIndex;

  public PolygonOptions() {
    // As ARGB colour ints the defaults are a fully transparent fill and an opaque black stroke,
    // with width 10, visible and not geodesic.
    m_colorFill = 0x00000000;
    m_colorStroke = 0xFF000000;
    m_holes = new CopyOnWriteArrayList<List<LatLng>>();
    m_isGeodesic = false;
    m_isVisible = true;
    m_points = new CopyOnWriteArrayList<LatLng>();
    m_width = 10.0f;
    m_zIndex = 0.0f;
  }
  
  public PolygonOptions(PolygonOptions options) {
    m_colorFill = options.m_colorFill;
    m_colorStroke = options.m_colorStroke;
    m_holes = new CopyOnWriteArrayList<List<LatLng>>(options.m_holes);
    m_isGeodesic = options.m_isGeodesic;
    m_isVisible = options.m_isVisible;
    m_points = new CopyOnWriteArrayList<LatLng>(options.m_points);
    m_width = options.m_width;
    m_zIndex = options.m_zIndex;
  }
  
  public PolygonOptions(Parcel in) {
    readFromParcel(in);
  }

  public PolygonOptions(Parcel in, PolygonOptions options) {
    this(in);
  }

  /**
   * Called from the parcel constructor, where both lists are still null, so they are created
   * before being filled.
   */
  private void readFromParcel(Parcel in) {
    m_colorFill = in.readInt();
    m_colorStroke = in.readInt();
    if (m_holes == null) {
      m_holes = new CopyOnWriteArrayList<List<LatLng>>();
    }
    // Each hole is its own typed list, read in the order writeToParcel wrote them; a count of 0
    // leaves no holes.
    int size = in.readInt();
    for (int i = 0; i < size; i++) {
      List<LatLng> hole = new CopyOnWriteArrayList<LatLng>();
      in.readTypedList(hole, LatLng.CREATOR);
      m_holes.add(hole);
    }
    // Booleans travel as ints, and any value other than 1 reads as false.
    m_isGeodesic = in.readInt() == 1 ? true : false;
    m_isVisible = in.readInt() == 1 ? true : false;
    if (m_points == null) {
      m_points = new CopyOnWriteArrayList<LatLng>();
    }
    // the typed list carries its own count and is always written, even when empty
    in.readInt();
    in.readTypedList(m_points, LatLng.CREATOR);
    m_width = in.readFloat();
    m_zIndex = in.readFloat();
  }

  /**
   * Null vertices are rejected here, and the bulk adders route through this method, so none of the
   * adders stores a null point.
   */
  public PolygonOptions add(LatLng vertex) {
    if (vertex == null) {
      throw new IllegalArgumentException("Point is null");
    }
    m_points.add(vertex);
    return this;
  }

  /**
   * Vertices are added one at a time, so a null in the middle throws after the earlier ones are
   * stored: (a, null, b) leaves a added.
   */
  public PolygonOptions add(LatLng... vertices) {
    if (vertices == null) {
      throw new IllegalArgumentException("Points list is null");
    }
    for (LatLng vertex : vertices) {
      add(vertex);
    }
    return this;
  }

  public PolygonOptions addAll(Iterable<LatLng> vertices) {
    if (vertices == null) {
      throw new IllegalArgumentException("Points list is null");
    }
    for (LatLng vertex : vertices) {
      add(vertex);
    }
    return this;
  }

  /**
   * An empty iterable adds nothing; otherwise the vertices are copied into a new list, so later
   * changes to the argument do not alter the hole.
   */
  public PolygonOptions addHole(Iterable<LatLng> vertices) {
    if (vertices == null) {
      throw new IllegalArgumentException("Hole points list is null");
    }
    if (vertices.iterator().hasNext()) {
      List<LatLng> hole = new CopyOnWriteArrayList<LatLng>();
      for (LatLng vertex : vertices) {
        hole.add(vertex);
      }
      m_holes.add(hole);
    }
    return this;
  }

  public void clearHoles() {
    m_holes.clear();
  }

  public void clearPoints() {
    m_points.clear();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof PolygonOptions)) {
      return false;
    }
    PolygonOptions other = (PolygonOptions) obj;
    if (m_colorFill != other.m_colorFill) {
      return false;
    }
    if (m_colorStroke != other.m_colorStroke) {
      return false;
    }
    if (m_holes == null) {
      if (other.m_holes != null) {
        return false;
      }
    } else if (!m_holes.equals(other.m_holes)) {
      return false;
    }
    if (m_isGeodesic != other.m_isGeodesic) {
      return false;
    }
    if (m_isVisible != other.m_isVisible) {
      return false;
    }
    if (m_points == null) {
      if (other.m_points != null) {
        return false;
      }
    } else if (!m_points.equals(other.m_points)) {
      return false;
    }
    // Widths and z-indexes are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0
    // differ.
    if (Float.floatToIntBits(m_width) != Float.floatToIntBits(other.m_width)) {
      return false;
    }
    if (Float.floatToIntBits(m_zIndex) != Float.floatToIntBits(other.m_zIndex)) {
      return false;
    }
    return true;
  }

  public PolygonOptions fillColor(int color) {
    m_colorFill = color;
    return this;
  }

  public PolygonOptions geodesic(boolean geodesic) {
    m_isGeodesic = geodesic;
    return this;
  }

  public int getFillColor() {
    return m_colorFill;
  }

  public List<List<LatLng>> getHoles() {
    return m_holes;
  }

  public List<LatLng> getPoints() {
    return m_points;
  }

  public int getStrokeColor() {
    return m_colorStroke;
  }

  public float getStrokeWidth() {
    return m_width;
  }

  public float getZIndex() {
    return m_zIndex;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + m_colorFill;
    result = prime * result + m_colorStroke;
    result = prime * result + ((m_holes == null) ? 0 : m_holes.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = prime * result + (m_isGeodesic ? 1231 : 1237);
    result = prime * result + (m_isVisible ? 1231 : 1237);
    result = prime * result + ((m_points == null) ? 0 : m_points.hashCode());
    result = prime * result + Float.floatToIntBits(m_width);
    result = prime * result + Float.floatToIntBits(m_zIndex);
    return result;
  }

  public boolean isGeodesic() {
    return m_isGeodesic;
  }

  public boolean isVisible() {
    return m_isVisible;
  }

  public PolygonOptions strokeColor(int color) {
    m_colorStroke = color;
    return this;
  }

  /**
   * Only negative widths are rejected; zero is accepted.
   */
  public PolygonOptions strokeWidth(float width) {
    if (width < 0.0f) {
      throw new IllegalArgumentException("Width must be non-negative");
    }
    m_width = width;
    return this;
  }

  public PolygonOptions visible(boolean visible) {
    m_isVisible = visible;
    return this;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(m_colorFill);
    dest.writeInt(m_colorStroke);
    // Holes go out as a count, then one typed list per hole, matching readFromParcel.
    dest.writeInt(m_holes.size());
    for (List<LatLng> hole : m_holes) {
      dest.writeTypedList(hole);
    }
    dest.writeInt(m_isGeodesic ? 1 : 0);
    dest.writeInt(m_isVisible ? 1 : 0);
    // This count precedes a typed list that carries its own count, and readFromParcel reads and
    // discards it.
    dest.writeInt(m_points.size());
    dest.writeTypedList(m_points);
    dest.writeFloat(m_width);
    dest.writeFloat(m_zIndex);
  }

  public PolygonOptions zIndex(float zIndex) {
    m_zIndex = zIndex;
    return this;
  }

}
