// Stand-in for InMobi SDK internals: shows an image the loader produced; the pair holds the bitmap
// first, when there is one.
package com.inmobi.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Pair;

public class Kj {
    public static void a(Nj loader, ImageView imageView, Pair result) {
        Object first = result.getFirst();
        if (first instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) first);
        }
    }
}
