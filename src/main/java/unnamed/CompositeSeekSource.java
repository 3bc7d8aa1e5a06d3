/*
 * Holds the seek maps given to the constructor; the varargs array is stored as passed, not copied.
 */
package unnamed;

/**
 * Several seek maps of one stream (one per track); a seek takes the point that every track can
 * start from, that is the lowest byte position any of them gives.
 */
public final class CompositeSeekSource {
    public final SeekMap[] sources;

    public CompositeSeekSource(SeekMap... sources) {
        this.sources = sources;
    }
}
