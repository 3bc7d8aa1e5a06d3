// Stand-in for the Facebook SDK: a loaded profile picture, or the error that stopped it.
package com.facebook.internal;

import android.graphics.Bitmap;

public final class ImageResponse {
    private final Exception error;
    private final Bitmap bitmap;

    public ImageResponse(Exception error, Bitmap bitmap) {
        this.error = error;
        this.bitmap = bitmap;
    }

    public Exception getError() {
        return error;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
