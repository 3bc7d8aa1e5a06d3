// Stand-in for the ad SDKs' embedded media player: the input buffer a decoder is handed one
// sample in.
package unnamed;

public class SampleBuffer extends InputBuffer {

    public SampleBuffer(int mode) {
        super(mode);
    }
}
