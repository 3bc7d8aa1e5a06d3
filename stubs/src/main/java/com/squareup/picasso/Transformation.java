// Stand-in for Picasso (com.squareup.picasso): changes a loaded bitmap before it is shown, e.g. crops it round.
package com.squareup.picasso;

import android.graphics.Bitmap;

public interface Transformation {
    /** The changed bitmap; source may be recycled when a new one is returned. */
    Bitmap transform(Bitmap source);

    /** Names what transform does, so that differently changed results are cached apart. */
    String key();
}
