package com.nokia.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Defines options for a TileOverlay object.
 */
public final class TileOverlayOptions implements Parcelable {

	public TileProvider m_provider;
	public float m_zIndex;
	public boolean m_visible;
	public boolean m_fadeIn;
	
    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new Parcelable.Creator<TileOverlayOptions>() {
        public TileOverlayOptions createFromParcel(Parcel parcel) {
            return new TileOverlayOptions(parcel);
        }
        
        public TileOverlayOptions[] newArray(int size) {
            return new TileOverlayOptions[size];
        }
    };

	/**
	 * Default constructor
	 */
	public TileOverlayOptions() 
	{
		m_provider = null;
		m_zIndex = 0;
		m_visible = true;
		m_fadeIn = true;
	}

    public TileOverlayOptions(Parcel parcel){
	// Only z-index and visibility go through the parcel. The provider comes back null and fadeIn
	// comes back true, whatever they held before writing.
	m_provider = null;
        m_zIndex = parcel.readFloat();
        m_visible = (parcel.readInt() == 1) ? true : false;
	m_fadeIn = true;
    }
	
	/**
	 * Specifies whether the tiles should fade in.
	 * The default is true.
	 *
	 * @param fadeIn defines if the tiles should be faded
	 * @return new state of TileOverlayOptions
	 */
	public TileOverlayOptions fadeIn(boolean fadeIn)
	{
		this.m_fadeIn = fadeIn;
		return this;
	}

	/**
	 * Returns if the tiles fade in
	 *
	 * @return Tile fade state
	 */
	public boolean getFadeIn()
	{
		return m_fadeIn;
	}

	/**
	 * Returns the tile provider that was set, or {@code null} if none have been set. 
	 * The TileProvider provides the image tiles to be shown on this map when using tile overlays. 
	 * 
	 * @return tile provider object
	 */
	public TileProvider getTileProvider()
	{
		return m_provider;
	}

	/**
	 * Gets the z-index
	 *
	 * @return z-index of set overlay
	 */
	public float getZIndex()
	{
		return m_zIndex;
	}

	/**
	 * Gets the state of visibility
	 *
	 * @return visibility of overlay
	 */
	public boolean isVisible()
	{
		return m_visible;
	}

	/**
	 * Sets the TileProvider. In order to use tile overlay, 
	 * you must provide a non-null TileProvider.
	 *
	 * @param provider non-null TileProvider object
	 * @return new state of TileOverlayOptions
	 */
	public TileOverlayOptions tileProvider(TileProvider provider)
	{
		this.m_provider = provider;
		return this;
	}

	/**
	 * Sets the visibility. If this tile overlay is visible, it will be visible after this operation. 
	 * If this tile overlay is invisible, it will be invisible after this operation. 
	 *
	 * @param visible if true, sets the tile overlay to be visible. If false, sets the tile overlay to be invisible.
	 * @return new state of TileOverlayOptions
	 */
	public TileOverlayOptions visible(boolean visible)
	{
		this.m_visible = visible;
		return this;
	}

	/**
	 * Sets the the z-index for tile overlay. 
	 *
	 * @param zIndex new index for overlay
	 * @return new state of TileOverlayOptions
	 */
	public TileOverlayOptions zIndex(float zIndex)
	{
		this.m_zIndex = zIndex;
		return this;
	}

   /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel p, int flag) {
        // Order must match the Parcel constructor: z-index first, then visibility as 1 or 0.
        p.writeFloat(m_zIndex);
        p.writeInt((m_visible) ? 1 : 0);
    }
}
