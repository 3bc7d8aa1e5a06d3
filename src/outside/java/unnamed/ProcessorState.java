/*
 * State holder for a processor, with a header buffer seeded from shared data, a four-byte scratch
 * buffer and several flags.
 */
package unnamed;

public final class ProcessorState extends CallbackHolder {
    public final ParsableByteArray headerBuffer = new ParsableByteArray(Closeables.HEADER_DATA);
    public int index;
    public boolean needsKeyFrame;
    public final ParsableByteArray scratchBuffer = new ParsableByteArray(4);
    public int state;
    public boolean endOfStream;

    public ProcessorState(OutputTrack track) {
        super(track, 6);
    }
}
