// Stand-in for AppLovin internals: puts ad images into image views. Remote images are not fetched.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.l;

public class ImageViewUtils {

    public static void a(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }

    /** Shows the cached copy when there is one, else the image itself if it is on the device. */
    public static void b(String imageUri, l sdk, ImageView imageView, Uri cachedUri) {
        Uri uri = cachedUri != null ? cachedUri : (imageUri != null ? Uri.parse(imageUri) : null);
        String scheme = uri != null ? uri.getScheme() : null;
        if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
            imageView.setImageURI(uri);
        } else {
            l.m(sdk, "Not fetching remote image " + imageUri);
        }
    }

    /** Sets the bitmap on the view's own thread. */
    public static void e(l sdk, Bitmap bitmap, ImageView imageView) {
        imageView.post(() -> a(bitmap, imageView));
    }
}
