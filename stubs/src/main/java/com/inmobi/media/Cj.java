// Stand-in for InMobi SDK internals: puts a decoded bitmap into the waiting view.
package com.inmobi.media;

import android.graphics.Bitmap;

public class Cj {
    public static void a(Tj target, Bitmap bitmap) {
        target.imageView.setImageBitmap(bitmap);
    }
}
