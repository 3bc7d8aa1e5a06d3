// Stand-in for Play services: loads images by URI for views and listeners. Play services' image
// servers are not reachable here, so only local images (content, file and resource URIs) load;
// any other URI is answered with no drawable.
package com.google.android.gms.common.images;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageManager {
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageManager create(Context context) {
        // Every call makes a new manager, while the SDK hands out one shared instance.
        return new ImageManager(context);
    }

    /** Loads the image off the main thread and hands it (or null) to the listener on the main thread. */
    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        // There is no cache and no main-thread check here, while the SDK caches loaded images and
        // throws when called off the main thread.
        loader.execute(() -> {
            Drawable drawable = load(uri);
            mainHandler.post(() -> listener.onImageLoaded(uri, drawable, drawable != null));
        });
    }

    private Drawable load(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) && !ContentResolver.SCHEME_FILE.equals(scheme)
                && !ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null ? Drawable.createFromStream(in, uri.toString()) : null;
        } catch (Exception e) {
            Log.w("ImageManager", "Can't load image " + uri, e);
            return null;
        }
    }

    /** Told the loaded drawable, or null when the image could not be loaded. */
    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }
}
