/*
 * Holds an image for a map marker, or flags asking for the default marker with an optional hue.
 */
package com.nokia.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

	public boolean m_isDefault;
	public boolean m_isHueEnabled;
	public float m_hue;
	public Bitmap m_bitmap;

	public BitmapDescriptor(Bitmap bitmap) {
		m_bitmap = bitmap;
	}

}
