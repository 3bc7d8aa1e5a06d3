package unnamed;

import android.graphics.drawable.BitmapDrawable;

/**
 * Holds an int index together with a drawable; both are public and unset until assigned.
 */
public final class CacheEntry
{
	public int index;
	public BitmapDrawable drawable;
}
