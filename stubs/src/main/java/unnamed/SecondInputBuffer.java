// Stand-in for the ad SDKs' embedded media player (its second copy): a decoder's input buffer,
// its sample time and flags (end of stream, first sample).
package unnamed;

public class SecondInputBuffer {
    /** How the buffer's data may be replaced when it is too small. */
    public final int mode;
    public int flags;
    public long timeUs;

    public SecondInputBuffer(int mode) {
        this.mode = mode;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    /** Ready for the next sample. */
    public void clear() {
        flags = 0;
        timeUs = 0;
    }
}
