// Stand-in for the media player's internal audio sink listener: it ties an audio track's events to the renderer that owns the track.
package unnamed;

/**
 * Heard by an audio track of a renderer; a released track is reported through the renderer's
 * event dispatcher (TwoArgDispatchRunnable kinds 4 and 5).
 */
public final class AudioRendererListener {
    /** The AudioRenderer that owns the track. */
    public final Object renderer;

    public AudioRendererListener(Object renderer) {
        this.renderer = renderer;
    }
}
