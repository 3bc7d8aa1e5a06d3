// Stand-in for InMobi SDK internals: an image view waiting for its bitmap.
package com.inmobi.media;

import android.widget.ImageView;

public class Tj {
    public final ImageView imageView;

    public Tj(ImageView imageView) {
        this.imageView = imageView;
    }
}
