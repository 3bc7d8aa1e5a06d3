/*
 * Holds settings for an image cache and chooses its directory. External cache storage is used when
 * it is mounted or not removable, and internal cache otherwise; either way a per-name subfolder is
 * added.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import com.renlano.client.android.app.AppService;

import java.io.File;

public final class ImageCacheParams {
	public final boolean memoryCacheEnabled = true;
	/**
	 * Kilobytes, matching setMemCacheSizePercent, which divides bytes by 1024: 5 * 1024 = 5120.
	 */
	public int memCacheSize = 5 * 1024; // 5mb
	public final boolean diskCacheEnabled = true;
	public long diskCacheExpiry = 3600 * 1000;
	public File cacheDir;
	public final Bitmap.CompressFormat compressFormat = ImageCache.DEFAULT_COMPRESS_FORMAT;
	public final int compressQuality = 70;

	public ImageCacheParams(AppService context, String uniqueName) {
		String cacheDir;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
				!Environment.isExternalStorageRemovable()) {
			File cacheDirFile = context.getExternalCacheDir();
			if (cacheDirFile == null) {
				// Builds the standard per-package external cache path by hand when
				// getExternalCacheDir returns null.
				String path = "/Android/data/" + context.getPackageName() + "/cache/";
				cacheDirFile = new File(Environment.getExternalStorageDirectory().getPath() + path);
			}
			cacheDir = cacheDirFile.getPath();
		} else {
			cacheDir = context.getCacheDir().getPath();
		}
		this.cacheDir = new File(cacheDir + File.separator + uniqueName);
	}

	public final void setMemCacheSizePercent(float percent) {
		if (percent < 0.01f || percent > 0.8f) {
			throw new IllegalArgumentException("setMemCacheSizePercent - percent must be " +
					"between 0.01 and 0.8 (inclusive)");
		}
		// Example: 0.25 of a 64 MiB heap (67108864 bytes) gives 16777216 / 1024 = 16384.
		memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
	}
}
