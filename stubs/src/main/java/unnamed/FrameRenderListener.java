// Stand-in for the media player's video frame callbacks: told when the first frame reached the surface
// and when a frame was dropped.
package unnamed;

public interface FrameRenderListener {
    void onFirstFrameRendered();

    void onFrameDropped();
}
