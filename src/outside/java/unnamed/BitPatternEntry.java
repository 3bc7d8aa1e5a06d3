/*
 * Encodes a fixed bit pattern of a given width into a bit writer without reading the data array,
 * and prints that pattern in binary.
 */
package unnamed;

public final class BitPatternEntry extends EncodableNode {
    public final short bits;
    public final short width;

    public BitPatternEntry(EncodableNode encodableNode, int bits, int width) {
        super(encodableNode);
        // Both values are narrowed to short, so anything outside the short range wraps.
        this.bits = (short) bits;
        this.width = (short) width;
    }

    @Override
    public final void encode(BitWriter bitWriter, byte[] data) {
        bitWriter.writeBits(this.bits, this.width);
    }

    @Override
    public final String toString() {
        int value = this.bits;
        // For bits 5 and width 4 the masked value is 0101, the added top bit makes 10101, and
        // cutting the first character prints <0101>.
        short width = this.width;
        // a leading 1 keeps the zero padding and is cut off again
        return "<" + Integer.toBinaryString(((1 << width) - 1 & value) | (1 << width)).substring(1) + ">";
    }
}
