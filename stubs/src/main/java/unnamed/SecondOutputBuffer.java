// Stand-in for the ad SDKs' embedded media player (its second copy): a decoder's output buffer;
// released, it goes back to the decoder that owns it.
package unnamed;

import java.util.function.Consumer;

public class SecondOutputBuffer {
    private final Consumer<SecondOutputBuffer> owner;
    public int flags;
    public long timeUs;
    /** Decoded only to keep the decoder in step; not to be shown. */
    public boolean shouldBeSkipped;

    public SecondOutputBuffer(Consumer<SecondOutputBuffer> owner) {
        this.owner = owner;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        shouldBeSkipped = false;
    }

    public void release() {
        owner.accept(this);
    }
}
