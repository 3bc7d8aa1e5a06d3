/*
 * Immutable value for one frame: its timestamp, whether it is a key frame, and its index, all set
 * once by the constructor.
 */
package unnamed;

public final class FrameInfo {
    public final int index;
    public final boolean keyFrame;
    public final long timestamp;

    public FrameInfo(long timestamp, boolean keyFrame, int index) {
        this.timestamp = timestamp;
        this.keyFrame = keyFrame;
        this.index = index;
    }
}
