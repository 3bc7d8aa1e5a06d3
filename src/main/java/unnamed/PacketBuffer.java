/*
 * A byte window with a read cursor: reads advance position toward limit, and bytesLeft gives the
 * count that remains.
 */
package unnamed;

/**
 * The bytes of one media packet between the read position and the limit, as the Opus and Ogg
 * readers of the ad SDK's player take them apart.
 */
public final class PacketBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public PacketBuffer() {
        // An empty array with position and limit both 0, so bytesLeft is 0.
        this.data = new byte[0];
    }

    public PacketBuffer(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        // position may equal limit, which means nothing is left; skipBytes with a negative count
        // moves backward and is checked the same way.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
