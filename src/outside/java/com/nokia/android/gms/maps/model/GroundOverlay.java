package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.here.android.common.Image;
import com.here.android.mapping.LocalMesh;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapLocalModel;
import com.here.android.mapping.MapObject;
import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

/**
 * Wrapper class for map local model. It wraps a local model,
 * which is essentially a rectangle with the same plane as the ground.
 * 
 */
public class GroundOverlay {
    public MapView m_mapView; //the mapview where it is attached
    public GroundOverlayOptions m_options; //options for creating local model
    public MapLocalModel m_mapLocalModel; //local model to be added on map
    public LocalMesh m_mesh; //mesh for local model
    public MapEventQueue mQueue = MapEventQueue.getInstance();

    /**
     * Do the actual jobs for adding ground overlay to map.
     * 
     * @param groundOverlay
     *        local model to reuse, or null to create a new one.
     */
    private void doAddOverlay(MapLocalModel groundOverlay) {
        // The bitmap is read before any model work, so a missing image fails here before a new
        // local model is created.
        Bitmap image = m_options.getImage().m_bitmap;
        if (groundOverlay == null) {
            m_mapLocalModel = MapFactory.createMapLocalModel();
        } else {
            m_mapLocalModel = groundOverlay;
        }
        // A transparency of 0 keeps the original bitmap; any other value is drawn into a new
        // ARGB_8888 copy with reduced alpha.
        if (m_options.getTransparency() != 0f) {
            image = setTransparency(image, m_options.getTransparency());
        }
        // A reused model keeps its existing texture object, and only its bitmap is replaced.
        Image texture = m_mapLocalModel.getTexture();
        if (texture == null) {
            texture = MapFactory.createImage();
        }
        texture.setBitmap(image);
        m_mapLocalModel.setTexture(texture);
        m_mapLocalModel.setDynamicScalingEnabled(false);

        LatLng coordinate = m_options.getLocation();
        // With no explicit location the overlay was placed from bounds, so the anchor point is
        // interpolated inside those bounds instead.
        if (coordinate == null) {
            coordinate = m_options.getAnchor();
        }
        m_mapLocalModel.setAnchor(MapFactory.createGeoCoordinate(coordinate.latitude, coordinate.longitude));
        m_mapLocalModel.setOverlayType(MapOverlayType.ROAD_OVERLAY);
        // The mesh is created once and kept across recreate() calls; its indices and vertices are
        // rewritten each time.
        if (m_mesh == null) {
            m_mesh = MapFactory.createLocalMesh();
        }
        // Two triangles, (0,1,2) and (2,1,3), share the edge between vertices 1 and 2 and together
        // cover the quad whose corners follow below.
        IntBuffer indexBuffer = IntBuffer.allocate(6);
        indexBuffer.put(0);
        indexBuffer.put(1);
        indexBuffer.put(2);
        indexBuffer.put(2);
        indexBuffer.put(1);
        indexBuffer.put(3);
        m_mesh.setVertexIndices(indexBuffer);
        float width = m_options.getWidth();
        float height = m_options.getHeight();
        float offset_x = m_options.getAnchorU();
        float offset_z = m_options.getAnchorV();

        //Adjust location with anchor point
        offset_x = (float) ((offset_x - 0.5) * width);
        // V is flipped because image V grows downward while mesh Y grows upward. With v = 1 and
        // height 40, offset_z is -20, so the bottom edge lands on the anchor.
        offset_z = (float) ((0.5 - offset_z) * height);
        FloatBuffer vertexBuffer = FloatBuffer.allocate(12);
        // Vertex 0 is the top-left corner; the vertices run top-left, top-right, bottom-left,
        // bottom-right to match the index order and the texture coordinates.
        vertexBuffer.put(-width / 2f - offset_x); 
        vertexBuffer.put(height / 2f - offset_z); 
        vertexBuffer.put(0); 

        vertexBuffer.put(width / 2f - offset_x); 
        vertexBuffer.put(height / 2f - offset_z); 
        vertexBuffer.put(0); 

        vertexBuffer.put(-width / 2f - offset_x); 
        vertexBuffer.put(-height / 2f - offset_z);  
        vertexBuffer.put(0); 

        vertexBuffer.put(width / 2f - offset_x); 
        vertexBuffer.put(-height / 2f - offset_z);  
        vertexBuffer.put(0); 
        m_mesh.setVertices(vertexBuffer);

        FloatBuffer textureBuffer = FloatBuffer.allocate(8);
        // The UV pairs follow the vertex order, so (0,0) maps the image's top-left onto vertex 0
        // and (1,1) maps its bottom-right onto vertex 3.
        textureBuffer.put(new float[] { 0, 0, 1, 0, 0, 1, 1, 1 });
        m_mesh.setTextureCoordinates(textureBuffer);
        m_mapLocalModel.setMesh(m_mesh);
        m_mapLocalModel.setYaw(m_options.getBearing());

        map().addMapObject(m_mapLocalModel);
    }

    /**
     * Pre-processes the texture of the overlay with the given transparency.
     * 
     * @param original
     *        original texture bitmap
     * @param trans
     *        transparency factor.
     * @return the processed bitmap
     */
    private Bitmap setTransparency(Bitmap original, float trans) {
        Bitmap transparent = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas transparentCanvas = new Canvas(transparent);
        Paint alphaPainter = new Paint();
        // Transparency t becomes alpha 255 - (int)(t*255). For example, t = 0.25 gives 255 - 63 =
        // 192.
        alphaPainter.setAlpha(255 - (int) (trans * 255));
        transparentCanvas.drawBitmap(original, 0, 0, alphaPainter);
        return transparent;
    }

    /**
     * Get the map of the map view this ground overlay belongs to.
     * 
     * @return
     *         the associated map.
     */
    private Map map() {
        return (Map) m_mapView.getMap();
    }

    /**
     * To change the current configuration, the model is removed and added
     * again with the new configuration.
     */
    private void recreate() {
        mQueue.post(new MapEvent(m_mapView) {

            @Override
            public void run(Object args, Map map) {
                // The current model is kept before removeGroundOverlay() nulls the field, so
                // doAddOverlay can reuse the same object.
                MapLocalModel localModel = m_mapLocalModel;
                removeGroundOverlay();
                doAddOverlay(localModel);
            }
        });
    }

    /**
     * Associate the ground overlay with a map view
     */
    public void addOverlay() {
        mQueue.post(new MapEvent(m_mapView) {

            @Override
            public void run(Object args, Map map) {
                doAddOverlay(null);
            }
        });
    }

    /**
     * Get the objects attached to map view.
     * 
     * @param mapObjectSet output
     */
    public void collectMapObjectsForClear(List<MapObject> mapObjectSet) {
        // The field is cleared even when nothing was collected, and nothing is removed from the
        // map here; the caller removes the collected objects.
        if (m_mapLocalModel != null) {
            mapObjectSet.add(m_mapLocalModel);
        }
        m_mapLocalModel = null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GroundOverlay)) {
            return false;
        }
        GroundOverlay overlay = (GroundOverlay) o;
        return (overlay.m_options.equals(m_options));
    }
    
    public float getBearing() {
        return m_options.getBearing();
    }
    
    public LatLngBounds getBounds() {
        return m_options.getBounds();
    }
    
    public float getHeight() {
        return m_options.getHeight();
    }
    
    /**
     * The id is derived from hashCode(), which hashes the options, so it changes whenever a setter
     * changes the options, and equal options give equal ids.
     */
    public String getId() {
        return Integer.toString(hashCode());
    }
    
    public LatLng getPosition() {
        return m_options.getLocation();
    }
    
    public float getTransparency() {
        return m_options.getTransparency();
    }
    
    public float getWidth() {
        return m_options.getWidth();
    }
    
    public float getZIndex() {
        return m_options.getZIndex();
    }
    
    @Override
    public int hashCode() {
        return m_options.hashCode() * 31;
    }
    
    public boolean isVisible() {
        return m_options.isVisible();
    }

    /**
     * Dissociate the ground overlay with a map view.
     */
    public void remove() {
        mQueue.post(new MapEvent(m_mapView) {

            @Override
            public void run(Object args, Map map) {
                removeGroundOverlay();
            }
        });
    }

    public void removeGroundOverlay() {
        // This does nothing when there is no map or no model yet, so repeated removal is harmless.
        if (map() != null && m_mapLocalModel != null) {
            map().removeMapObject(m_mapLocalModel);
            m_mapLocalModel = null;
        }
    }

    /**
     * Sets the bearing of the ground overlay.
     */
    public void setBearing(float bearing) {
        m_options.bearing(bearing);
        mQueue.post(new MapEvent(m_mapView, bearing) {

            @Override
            public void run(Object args, Map map) {
                // A model that was removed, cleared or never added is null here; the change is
                // then dropped.
                if (m_mapLocalModel != null) {
                    m_mapLocalModel.setYaw((Float) args);
                }
            }
        });
    }

    /**
     * Sets the dimensions of this ground overlay.
     */
    public void setDimensions(float width) {
        // This keeps the current position and makes the height follow the image aspect ratio,
        // which throws if the overlay was placed from bounds.
        m_options.position(getPosition(), width);
        recreate();
    }

    /**
     * Sets the image of this ground overlay.
     */
    public void setImage(BitmapDescriptor image) {
        m_options.image(image);
        recreate();
    }

    /**
     * Sets the position of this ground overlay.
     */
    public void setPosition(LatLng coordinate) {
        // Only the anchor coordinate of the live model is moved, and the mesh offsets are left as
        // they were.
        m_options.position(coordinate, getWidth());
        mQueue.post(new MapEvent(m_mapView, coordinate) {

            @Override
            public void run(Object args, Map map) {
                LatLng pos = (LatLng) args;
                if (m_mapLocalModel != null) {
                    m_mapLocalModel.setAnchor(MapFactory.createGeoCoordinate(pos.latitude, pos.longitude));
                }
            }
        });
    }

    /**
     * Sets the position of this ground overlay.
     */
    public void setPositionFromBounds(LatLngBounds bounds) {
        m_options.positionFromBounds(bounds);
        recreate();
    }

    /**
     * Sets the transparency of this ground overlay.
     */
    public void setTransparency(float transparency) {
        m_options.transparency(transparency);
        mQueue.post(new MapEvent(m_mapView, transparency) {

            @Override
            public void run(Object args, Map map) {
                // This posts a second event from inside the first, so the rebuild runs after any
                // events already queued.
                recreate();
            }
        });
    }

    /**
     * Sets the visibility of this ground overlay. If this ground overlay is not
     * visible it will not be drawn. All other state is preserved.
     */
    public void setVisible(boolean visibility) {
        m_options.visible(visibility);
        mQueue.post(new MapEvent(m_mapView, visibility) {

            @Override
            public void run(Object args, Map map) {
                if (m_mapLocalModel != null) {
                    m_mapLocalModel.setVisible((Boolean) args);
                }
            }
        });
    }

    /**
     * Sets the zIndex of this ground overlay.
     */
    public void setZIndex(float index) {
        m_options.zIndex(index);
        // The cast applies before the multiplication, so the fraction is dropped first. For
        // example, 2.7 gives 2 * 1000 = 2000.
        mQueue.post(new MapEvent(m_mapView, (int) index * 1000) {

            @Override
            public void run(Object args, Map map) {
                if (m_mapLocalModel != null) {
                    m_mapLocalModel.setZIndex((Integer) args);
                }
            }
        });
    }

    /**
     * Sets the dimensions of this ground overlay.
     */
    public void setDimensions(float width, float height) {
        // This throws IllegalStateException if the overlay was positioned from bounds.
        m_options.position(getPosition(), width, height);
        recreate();
    }
}
