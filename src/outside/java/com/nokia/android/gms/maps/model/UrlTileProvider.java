/*
 * Abstract provider whose subclasses give one URL per tile; its final getTile always returns
 * NO_TILE.
 */
package com.nokia.android.gms.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
	
	public UrlTileProvider(int x, int y) {
		
	}
	
	public abstract URL getTileUrl(int x, int y, int z);

	@Override
	public final Tile getTile(int x, int y, int zoom)
	{
		return NO_TILE;
	}

}
