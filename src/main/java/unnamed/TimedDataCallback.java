/*
 * Callback that receives timestamped payload bytes.
 */
package unnamed;

/** Takes the data of one SEI message of a video sample, with the sample's time. */
public interface TimedDataCallback {
    void dispatch(long timeUs, ByteReader buffer);
}
