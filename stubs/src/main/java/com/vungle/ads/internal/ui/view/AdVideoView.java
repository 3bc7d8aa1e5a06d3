// Stand-in for Vungle (Liftoff Monetize): the ad's video view, a plain VideoView.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

public class AdVideoView extends VideoView {

    public volatile boolean completed;
    public VideoTransformCallback transformCallback;

    public AdVideoView(Context context) {
        super(context);
    }

    // Playback completed.
    public static void d(AdVideoView view, MediaPlayer mediaPlayer) {
        view.completed = true;
    }

    // Layout changed: the content size is told to the callback so it can scale the video.
    public static void b(AdVideoView view) {
        VideoTransformCallback callback = view.transformCallback;
        if (callback != null) {
            callback.onVideoTransformed(view.getWidth(), view.getHeight());
        }
    }

    public interface VideoTransformCallback {

        void onVideoTransformed(float width, float height);
    }
}
