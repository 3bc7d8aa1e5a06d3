// Stand-in for the ad SDKs' embedded media player (its second copy): the input buffer a decoder
// is handed one sample in.
package unnamed;

public class SecondSampleBuffer extends SecondInputBuffer {

    public SecondSampleBuffer(int mode) {
        super(mode);
    }
}
