package unnamed;

/**
 * Gives a player the surface of the media player's 360-degree video view; when the view lets its
 * surface go (TaskRunnable5 type 15) the player is told to stop drawing into it.
 */
public final class GlSurfaceListener {
    public final SurfaceViewListener.VideoPlayer player;

    public GlSurfaceListener(SurfaceViewListener.VideoPlayer player) {
        this.player = player;
    }
}
