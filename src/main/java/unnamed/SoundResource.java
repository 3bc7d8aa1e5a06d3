package unnamed;

/**
 * One sound being played through a sound pool, kept so it can be stopped later (a move timer's
 * ticking, a typing sound). Whoever stops it sets stopped first, so the stream is stopped once.
 */
public final class SoundResource {
    /** The pool's stream of the sound once it plays; 0 before. */
    public int streamId;
    /** Set when the sound is stopped, or must not start any more. */
    public boolean stopped;
    /** The screen that plays the sound (a GameFragment for the table's sounds). */
    public Object fragment;
    /** The SoundPoolManager that plays it. */
    public Object soundManager;
    /** The loaded sounds it is played from. */
    public Object soundPackage;
}
