// Stand-in for the media player's internals: the base of its renderers, reduced to the track type
// they render (no media is rendered in this build).
package unnamed;

public abstract class BaseRenderer {
    /** The track type the renderer handles (1 audio, 2 video, 6 camera motion). */
    public final int trackType;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }
}
