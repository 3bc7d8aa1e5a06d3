package unnamed;

/**
 * How a libGDX texture view renders the host given to it with setup: its frame rate and whether
 * it draws over what lies beneath (smiles and animations float over the table).
 */
public final class FrameClock {
    /** Frames a second the view renders at most; 0 renders only when asked. */
    public int framesPerSecond = 30;
    /** The view keeps a transparent background, so only the animation itself is seen. */
    public boolean translucent = true;
}
