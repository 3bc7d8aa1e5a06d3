package com.nokia.android.gms.maps.model;

/**
 * 
 * An interface to define TileProvider methods
 */
public interface TileProvider {

	/**
	 * Constant used to indicate that no tile is available for the requested tile co-ordinates.
	 */
	public static final Tile NO_TILE = null;

	/**
	 * Gets the Tile for the specified tile x, y co-ordinates and zoom level.
	 *
	 * @param x - the x co-ordinate of the tile requested
	 * @param y - the y co-ordinate of the tile requested
	 * @param zoom - the zoom level of the tile requested
	 * @return Tile object
	 */
	public abstract Tile getTile(int x, int y, int zoom);
}
