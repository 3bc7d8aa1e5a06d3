package com.nokia.android.gms.maps.model;

import java.net.URL;

import com.here.android.mapping.MapOverlayType;
import com.here.android.mapping.MapView;
import com.here.android.restricted.mapping.Map;
import com.here.android.restricted.mapping.MapRasterTileSource;
import com.here.android.restricted.mapping.UrlMapRasterTileSourceBase;

/**
 * Wraps a raster tile source on the map for a TileOverlayOptions. Map changes are posted to the
 * MapEventQueue instead of being made directly.
 */
public class TileOverlay {
	
	//Internal id for tile overlay
	public String m_id;

	// underlying map of the map view
	private Map map() { return (Map) m_mapView.getMap(); }
	public MapView m_mapView;

	public MapRasterTileSource m_source;
	public TileOverlayOptions  m_option;
	public MapEventQueue mQueue;
	
	private void doVisible() {
		if(m_source != null) {
			if(m_option.isVisible())
				m_source.showAtZoomRange(1, 20);
			else
				m_source.hideAtZoomRange(1, 20);
		}
	}

	/**
	 * Removing and re-adding the source drops its cached tiles. The 100 ms sleep spaces the two
	 * calls, and it runs on whatever thread services the queue.
	 */
	private void doClearTleCache() {
		// clears the cache by removing and re-adding the raster tile source
		if ( m_source != null ) {
			
			map().removeRasterTileSource( m_source );			
			
			try {
				Thread.sleep(100);
			} catch (Exception ex) {}
			
			map().addRasterTileSource( m_source );
		}
	}

	private void doSetZIndex() {
		if(m_source != null) {
			// The float z-index is scaled by 1000 before truncation, so values closer than 0.001
			// can map to the same int; for example, 1.2345 becomes 1234.
			float z = m_option.getZIndex()*1000;
			m_source.setZIndex((int)z);
		}	
	}

	public class HereUrlTileSource extends UrlMapRasterTileSourceBase {

		public String getUrl(int xtile, int ytile, int zoom) {
			URL url = ((UrlTileProvider)(m_option.getTileProvider())).getTileUrl(xtile,ytile,zoom);
			return (url != null) ? url.toExternalForm() : null;
		}
	};

	public class HereTileSource extends MapRasterTileSource {

		/**
		 * Always reports a tile as present. A missing tile shows up later as null from getTile.
		 */
		public boolean hasTile(int xTile, int yTile, int zoom) {
			return true;
		}

		public byte[] getTile(int xTile, int yTile, int zoom) {
			Tile t = m_option.getTileProvider().getTile(xTile,yTile,zoom);
			// NO_TILE is null, so a null Tile from the provider returns null here rather than
			// throwing.
			if (t != TileProvider.NO_TILE)
				return t.data;
			else
				return null;
		}
	};

	// default constructor
	public TileOverlay() {
		m_mapView = null;
		m_source = null;
		m_option = null;
		mQueue = MapEventQueue.getInstance();
		// Ids come from a static counter that is not synchronized, so overlays created
		// concurrently on different threads can get the same id.
		m_id = "TileOverlay-"+count;
		count++;
	}

	// counter used to build unique overlay ids
	public static int count=0;

	public void addTileOverlay() {
		mQueue.post(new MapEvent(m_mapView) {
			public void run(Object obj, Map map) {
				doAddTileOverlay();
			}			
		});
	}

	/**
	 * Runs its map call directly. remove() posts it to the queue. Setting m_source to null makes a
	 * second call do nothing.
	 */
	public void removeTileOverlay() {
		if(m_source != null) {
			map().removeRasterTileSource(m_source);
			m_source = null;
		}
	}
		
	public void doAddTileOverlay() {

		// TileOverlay must be serviced as UrlTile if UrlTileProvider instance (inherits from TileProvider) is in use.
		if ( UrlTileProvider.class.isInstance( m_option.getTileProvider() ) ) {
			m_source = new HereUrlTileSource();
		} else {
			m_source = new HereTileSource();	
		}		
		
		// The provider's toString() becomes the cache prefix, so two providers that print the same
		// string share cached tiles.
		String id = m_option.getTileProvider().toString();	
		m_source.setCachePrefix(id);
		// Z-index and visibility are applied before the source is added to the map.
		doSetZIndex();
		doVisible();
		m_source.setOverlayType(MapOverlayType.FOREGROUND_OVERLAY);
		map().addRasterTileSource(m_source);
	}

	/**
	 * Clears the cache of tiles previously returned by the TileProvider.
	 */
	public void clearTileCache() {
		mQueue.post(new MapEvent(m_mapView) {
			public void run(Object obj, Map map) {
				doClearTleCache();
			}			
		});		
	}

	@Override
	public boolean equals(Object obj) {
		// Equality follows hashCode, which is the id's hash, so overlays with different ids can
		// still compare equal on a hash collision.
		if( (obj == null) || 
			(!(obj instanceof TileOverlay)) || 
			(this.hashCode() != obj.hashCode())
		) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns a boolean indicating whether tiles fade in. 
	 * 
	 * @return fade-in indicator
	 */
	public boolean getFadeIn() {
		return this.m_option.getFadeIn();
	}

	/**
	 * Returns the tile overlay's ID. This ID is defined and managed internally. 
	 * 
	 * @return identifier
	 */
	public String getId() {
		return this.m_id;
	}
	
	/**
	 * Returns the z-index of this tile overlay.
	 * 
	 * @return z-index value
	 */
	public float getZIndex() {
		return this.m_option.getZIndex();
	}

	@Override
	public int hashCode() {
		return this.m_id.hashCode();
	}
	
	/**
	 * Returns the tile overlay's visibility state.
	 * 
	 * @return true if visible, false if not visible
	 */
	public boolean isVisible() {
		return this.m_option.isVisible();
	}

	/**
	 * Removes this tile overlay from the map. 
	 * If remove() has previously been called, this call has no effect.
	 * 
	 */
	public void remove() {
		mQueue.post(new MapEvent(m_mapView) {
			public void run(Object obj, Map map) {
				removeTileOverlay();
			}			
		});		
	}

	/**
	 * Sets whether tiles fade in. 
	 * 
	 * @param fadeIn boolean for indication of fading in
	 */
	public void setFadeIn(boolean fadeIn) {
		this.m_option.fadeIn(fadeIn);
	}
	
	/**
	 * Sets the tile overlay's visibility state.
	 * 
	 * @param visible the visibility flag
	 */
	public void setVisible(boolean visible) {
		// The option changes at once; the map source is updated only when the queued event runs.
		this.m_option.visible(visible);
		this.mQueue.post(new MapEvent(m_mapView) {
			public void run(Object obj, Map map) {
				doVisible();
			}			
		});
	}
	
	/**
	 * Sets the z-index of this tile overlay. 
	 * 
	 * @param zIndex The z-index value to set
	 */
	public void setZIndex(float zIndex) {
		this.m_option.zIndex(zIndex);
		this.mQueue.post(new MapEvent(m_mapView) {
			public void run(Object obj, Map map) {
				doSetZIndex();
			}			
		});
	}
}
