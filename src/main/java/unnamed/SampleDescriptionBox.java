/*
 * CallbackHolder built with the sink and 7 that owns two ByteReaders, one created from
 * FileChecks.START_CODE and one from 4, plus mutable parse state.
 */
package unnamed;

public final class SampleDescriptionBox extends CallbackHolder {

    public SampleDescriptionBox(TrackOutputSink cue) {
        super(cue, 7);
        this.payload = new ByteReader(FileChecks.START_CODE);
        this.header = new ByteReader(4);
    }

    public final ByteReader payload;
    public final ByteReader header;
    public boolean flag;
    public boolean keyFrame;
    public int bits;
    public int count;
}
