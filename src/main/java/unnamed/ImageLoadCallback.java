/*
 * Hands an asynchronously loaded drawable to a waiting thread through the first slot of a shared
 * array and a latch.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.ImageManager;

import java.util.concurrent.CountDownLatch;

public final class ImageLoadCallback implements ImageManager.OnImageLoadedListener {
	public final Drawable[] result;
	public final CountDownLatch latch;

	public ImageLoadCallback(Drawable[] result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}

	@Override
	public void onImageLoaded(Uri uri, Drawable drawable, boolean loadedFromCache) {
		// Stored before countDown, so a thread returning from await sees the drawable.
		this.result[0] = drawable;
		this.latch.countDown();
	}
}
