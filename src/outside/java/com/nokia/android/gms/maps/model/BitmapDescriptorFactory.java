/*
 * Builds BitmapDescriptor objects from a bitmap, an app asset, an app-private file, a filesystem
 * path or a drawable resource. It can also build a default-marker request that carries no bitmap.
 * The asset, file and resource loaders need the application context that GoogleMap hands out. The
 * asset and file loaders read the whole stream into memory before decoding and turn any exception
 * into a null result. fromPath and fromResource return null when decoding yields no bitmap.
 */
package com.nokia.android.gms.maps.model;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nokia.android.gms.maps.GoogleMap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class BitmapDescriptorFactory {

	/**
	 * Hue constants are degrees on the colour wheel, 0 to 330, for use with defaultMarker(float).
	 */
	public static final float HUE_RED = 0.0f;
	public static final float HUE_ORANGE = 30.0f;
	public static final float HUE_YELLOW = 60.0f;
	public static final float HUE_GREEN = 120.0f;
	public static final float HUE_CYAN = 180.0f;
	public static final float HUE_AZURE = 210.0f;
	public static final float HUE_BLUE = 240.0f;
	public static final float HUE_VIOLET = 270.0f;
	public static final float HUE_MAGENTA = 300.0f;
	public static final float HUE_ROSE = 330.0f;

	/**
	 * No bitmap is set; the default flag asks the consumer to draw its own marker, and the hue
	 * flag stays off so m_hue is left at 0.
	 */
	public static BitmapDescriptor defaultMarker() {
		BitmapDescriptor bmp = new BitmapDescriptor(null);
		bmp.m_isDefault = true;
		bmp.m_isHueEnabled = false;
		return bmp;
	}

	/**
	 * The hue is stored as given, with no range check; the hue flag marks it as meant to be
	 * applied.
	 */
	public static BitmapDescriptor defaultMarker(float hue) {
		BitmapDescriptor bmp = new BitmapDescriptor(null);
		bmp.m_isDefault = true;
		bmp.m_isHueEnabled = true;
		bmp.m_hue = hue;
		return bmp;
	}

	public static BitmapDescriptor fromAsset(String string) {
		try {
			// A null application context or a missing asset raises an exception here, which the
			// catch below turns into null.
			AssetManager asmg = GoogleMap.getApplicationContext().getAssets();
			InputStream is = asmg.open(string);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buf = new byte[10000];
			try {
				// Copies the stream in 10000-byte chunks until read returns -1, so the whole asset
				// is held in memory; a 25000-byte asset arrives as 10000, 10000 and 5000 bytes,
				// then -1.
				for (int num = is.read(buf); num != -1; num = is.read(buf))
					baos.write(buf, 0, num);
			} finally {
				// Closed in finally so the stream is released even when a read fails.
				is.close();
			}
			// If the bytes are not a decodable image, decodeByteArray gives null and a descriptor
			// holding a null bitmap is returned, unlike fromPath, which returns null itself.
			Bitmap bitmapTexture = BitmapFactory.decodeByteArray(
					baos.toByteArray(), 0, baos.toByteArray().length);
			return new BitmapDescriptor(bitmapTexture);
		} catch (Exception e) {
			return null;
		}
	}

	public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
		return new BitmapDescriptor(bitmap);
	}

	public static BitmapDescriptor fromFile(String file) {
		try {
			// openFileInput opens a file by name in the app's private files directory, unlike
			// fromPath, which takes a full filesystem path.
			FileInputStream is = GoogleMap.getApplicationContext()
					.openFileInput(file);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buf = new byte[10000];
			try {
				for (int num = is.read(buf); num != -1; num = is.read(buf))
					baos.write(buf, 0, num);
			} finally {
				is.close();
			}
			Bitmap bitmapTexture = BitmapFactory.decodeByteArray(
					baos.toByteArray(), 0, baos.toByteArray().length);
			return new BitmapDescriptor(bitmapTexture);
		} catch (Exception e) {
			return null;
		}
	}

	public static BitmapDescriptor fromPath(String file) {
		// decodeFile returns null for a missing or undecodable file, and then so does this method.
		Bitmap map = BitmapFactory.decodeFile(file);
		if (map != null)
			return new BitmapDescriptor(map);
		return null;
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		Context c = com.nokia.android.gms.maps.GoogleMap
				.getApplicationContext();
		// Without an application context no resource can be looked up, so null is returned.
		if (c != null) {
			Bitmap map = BitmapFactory.decodeResource(c.getResources(), resourceId);
			if (map != null)
				return new BitmapDescriptor(map);
		}
		return null;
	}
}
