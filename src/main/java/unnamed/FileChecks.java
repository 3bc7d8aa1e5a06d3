/*
 * Static helpers with no shared state, each usable on its own: file existence and freshness
 * checks, recursive delete, a dispatcher argument check, nullable Parcelable writing for binder
 * replies and sampled bitmap decoding. decodeSampledBitmap relies on resolveResourceId so that
 * both decode passes use the resolved id.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Small checks and helpers shared by the file caches, the image views, the dispatchers and the
 * binder stubs.
 */
public final class FileChecks {

    /** The start code that precedes each NAL unit of an H.264/H.265 stream. */
    public static final byte[] START_CODE = {0, 0, 0, 1};

    /** How long a cached file counts as fresh. */
    public static final long FRESH_MILLIS = TimeUnit.DAYS.toMillis(1);

    private FileChecks() {
    }

    // ---- files

    public static boolean isValidDir(File dir) {
        return dir.exists() && dir.isDirectory();
    }

    /** A file that exists as a plain file and can be read. */
    public static boolean isUsable(File file) {
        return file.isFile() && file.canRead();
    }

    /**
     * Whether a cached file has to go through its store again: it is gone, empty, or older than
     * FRESH_MILLIS.
     */
    public static boolean needsRefresh(File file) {
        // A missing file, a directory or a zero-length file counts as stale without looking at the
        // time.
        if (!file.isFile() || file.length() == 0L) {
            return true;
        }
        // Example: a non-empty file modified 25 hours ago is 90,000,000 ms old, over 86,400,000,
        // so it needs a refresh; at exactly 24 hours it does not.
        return System.currentTimeMillis() - file.lastModified() > FRESH_MILLIS;
    }

    /** Deletes a file, or a directory with everything in it; false when something stayed. */
    public static boolean deleteFile(File file) {
        // listFiles returns null on an I/O error; then only the entry itself is tried.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                // &= keeps going after a failure, so every child is attempted and any one failure
                // makes the result false.
                deleted &= deleteFile(child);
            }
        }
        // delete() is evaluated first in the &&, so the entry is tried even when a child failed; a
        // directory still holding children then fails.
        return file.delete() && deleted;
    }

    // ---- dispatchers

    /** A dispatcher needs at least one worker. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    // ---- binder replies

    /** Writes a reply value that may be null: a presence flag, then the value. */
    public static void writeMessage(Parcel reply, Parcelable value) {
        if (value == null) {
            // The reader must read this int first and read a Parcelable only when it is 1.
            reply.writeInt(0);
        } else {
            reply.writeInt(1);
            // The flag tells the value's writeToParcel that it is being written as a return value.
            value.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    // ---- bitmaps

    /** The resource an id stands for once references (aliases) are followed. */
    public static int resolveResourceId(Resources res, int resourceId) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, resourceId holds the id the reference led to, or 0 when no other
        // resource was involved; in that case the given id is kept.
        res.getValue(resourceId, value, true);
        return value.resourceId != 0 ? value.resourceId : resourceId;
    }

    /**
     * Decodes a bitmap resource at the largest power-of-two reduction that still covers the
     * requested size, so a large image is never decoded whole for a small view.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resourceId, int width, int height) {
        int id = resolveResourceId(res, resourceId);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, id, options);
        int sampleSize = 1;
        // A zero or negative requested dimension skips the reduction and decodes at full size.
        if (width > 0 && height > 0) {
            // Example: a 4000x3000 image for 500x400 goes to 2 (2000/1500), then 4 (1000/750), and
            // stops because 4000/8 = 500 fits but 3000/8 = 375 < 400; the decode is 1000x750.
            while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, id, options);
    }
}
