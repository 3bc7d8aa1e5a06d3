/*
 * An implementation gets a format object, then chunks of sample bytes read from a PacketBuffer,
 * each with a length and a part number.
 */
package unnamed;

/**
 * Where the ad SDK's media extractors put one track: its format first, then the bytes of its
 * samples.
 */
public interface ActionQueue {

    void format(io.bidmachine.media3.common.b format);

    /** Takes length bytes from the packet's read position; part tells which part of the sample. */
    void sampleData(PacketBuffer data, int length, int part);
}
