/*
 * Draws a bitmap as a flat textured quad through a MapLocalModel that can be placed at a
 * coordinate and turned by yaw. The constructor builds a two-triangle mesh with texture
 * coordinates and places its four vertices by the anchor. setAnchor and setBitmap rebuild those
 * vertices because they depend on both the anchor and the bitmap size. Markers created without a
 * model take a small height from a shared, wrapping counter, so overlapping quads sit at different
 * heights.
 */
package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.here.android.common.GeoCoordinate;
import com.here.android.common.Image;
import com.here.android.mapping.LocalMesh;
import com.here.android.mapping.MapFactory;
import com.here.android.mapping.MapLocalModel;
import com.here.android.mapping.MapMarker;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class FlatMarker {
	public MapLocalModel m_localModel;
	/**
	 * Shared by all instances: the height handed to the next marker created without a model.
	 */
	public static float s_z_step;
	public float m_z = INITIAL_Z;
	public static final float INITIAL_Z = 0.0f;
	public static final float MAX_Z = 0.2f;
	public static final float MIN_Z_STEP = 0.002f;
	public static final float PIXELS_TO_UNIT = 0.1f;
	/**
	 * Last anchor, kept so setBitmap can rebuild the vertices for a new bitmap size.
	 */
	public PointF m_anchor;
	public Bitmap m_bmp;

	public FlatMarker(MapMarker marker, MapLocalModel model, Bitmap bitmap) {

		// A new model takes the current step as its height and advances it by 0.002, wrapping to 0
		// once past 0.2, so markers get 0, 0.002, 0.004 and so on for about a hundred before
		// reuse; a supplied model keeps height 0.
		if (model == null) {
			m_localModel = MapFactory.createMapLocalModel();
			m_z = s_z_step;
			s_z_step += MIN_Z_STEP;
			if (s_z_step > MAX_Z)
				s_z_step = 0;
		} else {
			m_localModel = model;
		}

		m_localModel.setDynamicScalingEnabled(true);
		m_bmp = bitmap;
		Image image = MapFactory.createImage();
		image.setBitmap(m_bmp);
		m_localModel.setTexture(image);

		LocalMesh mesh = MapFactory.createLocalMesh();

		// Two triangles, 0-1-2 and 2-1-3, cover the quad whose vertices setAnchor writes as left
		// top, right top, left bottom, right bottom.
		IntBuffer bf = IntBuffer.allocate(6);
		bf.put(0);
		bf.put(1);
		bf.put(2);
		bf.put(2);
		bf.put(1);
		bf.put(3);
		mesh.setVertexIndices(bf);
		FloatBuffer fb = FloatBuffer.allocate(8);
		// One (u, v) pair per vertex in the same order, so (0,0) lands on the left-top vertex and
		// (1,1) on the right-bottom one.
		float[] arr = { 0.f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f };
		fb.put(arr);
		mesh.setTextureCoordinates(fb);
		// The starting anchor (0,0) puts the bitmap's top-left corner at the model's origin.
		setAnchor(new PointF(0, 0), mesh, m_z);
		m_localModel.setMesh(mesh);
	}

	public MapLocalModel getModel() {
		return m_localModel;
	}

	/**
	 * Cosine of the latitude: 1 at the equator and 0.5 at 60 degrees.
	 */
	public double scalefactor(double lat) {
		return Math.cos(Math.toRadians(lat));
	}

	public void setAnchor(PointF anchor) {
		LocalMesh mesh = m_localModel.getMesh();
		setAnchor(anchor, mesh, m_z);
		m_localModel.setMesh(mesh);
	}

	/**
	 * Reuses the model's existing texture image, then rebuilds the vertices because the quad size
	 * comes from the bitmap.
	 */
	public void setBitmap(Bitmap bitmap) {
		m_bmp = bitmap;
		Image image = m_localModel.getTexture();
		image.setBitmap(m_bmp);
		m_localModel.setTexture(image);
		setAnchor(m_anchor);
	}

	public void setPosition(GeoCoordinate pos) {
		m_localModel.setAnchor(pos);
		m_localModel.setScale((float) scalefactor(pos.getLatitude()));
	}

	public void setRotation(float yaw) {
		m_localModel.setYaw(yaw);
	}

	public void setVisible(boolean visible) {
		m_localModel.setVisible(visible);
	}

	/**
	 * Maps the anchor, given as fractions of width and height, onto the origin: x spans -width*ax
	 * to width*(1-ax), and y spans height*(ay-1) to height*ay. A 40x20 bitmap becomes 4x2 units,
	 * and anchor (0.5, 1) gives x from -2 to 2 and y from 0 to 2, putting the bottom centre at the
	 * origin.
	 */
	private void setAnchor(PointF anchor, LocalMesh mesh, float zFactor) {

		m_anchor = new PointF(anchor.x, anchor.y);

		double xFactor = -0.5;
		double yFactor = 0.5;
		float width = PIXELS_TO_UNIT * m_bmp.getWidth();
		float height = PIXELS_TO_UNIT * m_bmp.getHeight();
		xFactor += anchor.x;
		yFactor -= anchor.y;
		float offsetX = (float) (width * xFactor);
		float offsetY = (float) (height * yFactor);
		// left top
		FloatBuffer verticies = FloatBuffer.allocate(12);
		verticies.put(-(width / 2.0f) - offsetX);
		verticies.put((height / 2.0f) - offsetY);

		// Every vertex gets the same height, so the quad stays flat at this marker's level.
		verticies.put(zFactor);

		// right top
		verticies.put((width / 2.0f) - offsetX);
		verticies.put((height / 2.0f) - offsetY);

		verticies.put(zFactor);

		// left bottom
		verticies.put(-(width / 2.0f) - offsetX);
		verticies.put(-(height / 2.0f) - offsetY);
		verticies.put(zFactor);
		// right bottom
		verticies.put((width / 2.0f) - offsetX);
		verticies.put(-(height / 2.0f) - offsetY);

		verticies.put(zFactor);
		mesh.setVertices(verticies);
	}

}
