// Stand-in for Picasso (com.squareup.picasso): loads images into views, here the app's drawable resources.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.util.LruCache;

public class Picasso {
    private static volatile Picasso singleton;

    /** Loaded and transformed bitmaps, by resource, size and transformations; about 4 MB. */
    final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    Picasso() {
    }

    /** The one instance of the process. */
    public static Picasso get() {
        Picasso picasso = singleton;
        if (picasso == null) {
            synchronized (Picasso.class) {
                picasso = singleton;
                if (picasso == null) {
                    picasso = new Picasso();
                    singleton = picasso;
                }
            }
        }
        return picasso;
    }

    /** A request for the drawable resource resourceId, decoded when it goes into its target. */
    public RequestCreator load(int resourceId) {
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        return new RequestCreator(this, resourceId);
    }
}
