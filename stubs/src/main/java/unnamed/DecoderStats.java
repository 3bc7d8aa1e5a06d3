// Stand-in for the ad SDKs' embedded media player: the counters of one decoder's buffers, which the
// video renderer and its frame release controller add to.
package unnamed;

public final class DecoderStats {
    public int skippedInputBufferCount;
    public int skippedOutputBufferCount;
    public int droppedInputBufferCount;
    public int droppedBufferCount;
    public int droppedToKeyframeCount;
    public int maxConsecutiveDroppedBufferCount;
}
