/*
 * Holds the player that receives the 360-degree view's surface; the player is fixed at
 * construction and never replaced.
 */
package unnamed;

import android.view.Surface;

/**
 * Gives a player the surface of the ad SDK's 360-degree video view; when the view lets its
 * surface go (TaskRunnable5 type 14) the player is told to stop drawing into it.
 */
public final class SurfaceViewListener {
    public final VideoPlayer player;

    public SurfaceViewListener(VideoPlayer player) {
        this.player = player;
    }

    /** A player that draws its video into a surface; null takes the surface away. */
    public interface VideoPlayer {
        void setVideoSurface(Surface surface);
    }
}
