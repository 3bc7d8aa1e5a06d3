/*
 * Looks an image up first in an LruCache of bitmaps, then in a file named by keyOf under the cache
 * directory, and stores new images in both. Disk writes go through a single-thread executor that
 * writer() creates lazily, so they run in the order put queued them. flush and clearCache wait on
 * that queue, and close shuts it down until the next put creates a new one. The diskWriter field
 * is read and replaced only under the instance lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Two-level cache of the images the photo service loads, keyed by image id and size: decoded
 * bitmaps in memory, within the memory budget of the params, and the bytes as the server sent
 * them in files under the params' directory, which count as stale after diskCacheExpiry. Files
 * are written on one background thread; flush waits for the writes queued so far.
 */
public final class ImageCache {

    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    public final ImageCacheParams params;
    /** Decoded bitmaps; sizes are counted in kilobytes, like the params' budget. */
    public final LruCache<String, Bitmap> memoryCache;
    private ExecutorService diskWriter;

    public ImageCache(ImageCacheParams params) {
        this.params = params;
        // The max with 1 keeps LruCache from getting a zero or negative size, which its
        // constructor rejects.
        this.memoryCache = new LruCache<String, Bitmap>(Math.max(1, params.memCacheSize)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Rounds down to whole kilobytes but never below 1, so even a tiny bitmap takes
                // room in the budget. A 100x100 ARGB_8888 bitmap of 40000 bytes counts as 39.
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    public static String keyOf(long id, int width, int height) {
        // Each size gets its own key, so id 7 at 64x64 is stored as 7_64x64 and is never served
        // for a 128x128 request.
        return id + "_" + width + "x" + height;
    }

    /** Keeps the bitmap in memory and its bytes on disk. */
    public final void put(long id, int width, int height, Bitmap bitmap, byte[] data) {
        final String key = keyOf(id, width, height);
        if (bitmap != null) {
            memoryCache.put(key, bitmap);
        }
        // A null data still leaves the bitmap in memory; only the disk copy is skipped.
        if (data == null) {
            return;
        }
        final byte[] bytes = data;
        ExecutorService writer = writer();
        if (writer != null) {
            writer.execute(() -> writeFile(key, bytes));
        }
    }

    /** The image from memory, else from a fresh file on disk (then kept in memory); else null. */
    public final Bitmap get(long id, int width, int height) {
        String key = keyOf(id, width, height);
        Bitmap bitmap = memoryCache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        File file = new File(params.cacheDir, key);
        if (!file.isFile()) {
            return null;
        }
        // Age is judged by the file's modification time from when writeFile wrote it. An expired
        // file is deleted, so the next get for that key also returns null.
        if (System.currentTimeMillis() - file.lastModified() > params.diskCacheExpiry) {
            file.delete();
            return null;
        }
        // A file that fails to decode gives null and is left on disk.
        bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap != null) {
            memoryCache.put(key, bitmap);
        }
        return bitmap;
    }

    /** Frees the memory level only, as on low memory; the files stay. */
    public final void evictAll() {
        memoryCache.evictAll();
    }

    /** Empties both levels. */
    public final void clearCache() {
        memoryCache.evictAll();
        // Flushing before listing means writes queued before this call finish first and cannot
        // recreate a file after the delete loop.
        flush();
        // listFiles gives null when the directory is missing or unreadable, and then there is
        // nothing to delete.
        File[] files = params.cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Waits until the files queued so far are written. */
    public final void flush() {
        ExecutorService writer;
        synchronized (this) {
            writer = diskWriter;
        }
        if (writer == null) {
            return;
        }
        try {
            // The executor has one thread, so an empty task queued behind the pending writes
            // finishes only after they do. Waiting on it therefore waits for them, up to 10
            // seconds, and a timeout or failure is only logged.
            writer.submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.w("ImageCache", "flush", e);
        }
    }

    /** Writes what is queued and stops the writer; a later put starts a new one. */
    public final void close() {
        ExecutorService writer;
        synchronized (this) {
            writer = diskWriter;
            // Clearing the field under the lock makes the next put create a fresh executor instead
            // of using one that is shutting down.
            diskWriter = null;
        }
        if (writer != null) {
            // shutdown still runs the writes already queued, and awaitTermination waits up to 10
            // seconds for them.
            writer.shutdown();
            try {
                writer.awaitTermination(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Synchronized so that two threads calling put at once cannot each create an executor.
     */
    private synchronized ExecutorService writer() {
        if (diskWriter == null) {
            diskWriter = Executors.newSingleThreadExecutor(new NamedThreadFactory("ImageCache", 1));
        }
        return diskWriter;
    }

    private void writeFile(String key, byte[] bytes) {
        File dir = params.cacheDir;
        // If the directory is missing and cannot be made, the bytes are dropped without a log.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, key);
        File tmp = new File(dir, key + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
        } catch (IOException e) {
            Log.w("ImageCache", "can't write " + file, e);
            tmp.delete();
            return;
        }
        // The rename makes a half-written file never visible under the key.
        if (!tmp.renameTo(file)) {
            // When the rename fails, the temporary file is removed and the key keeps whatever file
            // it had before, if any.
            tmp.delete();
        }
    }
}
