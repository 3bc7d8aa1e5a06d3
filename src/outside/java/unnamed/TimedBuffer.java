/*
 * DecoderBuffer with an extra mutable timestampUs field; the mode goes straight to the superclass.
 */
package unnamed;

public final class TimedBuffer extends DecoderBuffer {
    public long timestampUs;

    public TimedBuffer(int bufferMode) {
        super(bufferMode);
    }
}
