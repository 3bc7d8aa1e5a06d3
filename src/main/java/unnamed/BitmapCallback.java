/*
 * Callback that reports, for each picture id, either the loaded bitmap or a failure.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
	public void onBitmapLoaded (long picId, Bitmap bitmap);

	public void onBitmapFailed (long picId);
}
