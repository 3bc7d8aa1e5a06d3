// Stand-in for the Facebook SDK: a request for a profile picture; the app only implements its
// callback.
package com.facebook.internal;

public final class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
