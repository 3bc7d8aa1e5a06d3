// Stand-in for Vungle (Liftoff Monetize): loads an ad image; without network only local files load.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoader {

    private ImageLoader() {
    }

    // Decodes the image at a file path or file: URI and hands it on; anything else is not loaded.
    public static void a(String url, Function1<? super Bitmap, Unit> onLoaded) {
        if (url == null) {
            return;
        }
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        if (path == null || !new java.io.File(path).isFile()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            onLoaded.invoke(bitmap);
        }
    }
}
