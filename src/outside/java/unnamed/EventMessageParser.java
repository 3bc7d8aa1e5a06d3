/*
 * Turns a buffer into a Media3 Metadata holding a single EventMessage.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

/**
 * Reads an event message: two null-terminated strings, two 64-bit values, then the rest
 * as payload.
 */
public final class EventMessageParser extends BufferMetadataDecoder {
    @Override
    public Metadata parse(ParserInput parserInput, ByteBuffer byteBuffer) {
        // The buffer must be array-backed, since ByteBuffer.array() throws otherwise. The reader
        // is bounded by the buffer's limit.
        ByteReader byteReader = new ByteReader(byteBuffer.array(), byteBuffer.limit());
        String schemeIdUri = byteReader.readString();
        // Each string must be present; requireNonNull throws NullPointerException if the reader
        // returns null.
        Objects.requireNonNull(schemeIdUri);
        String value = byteReader.readString();
        Objects.requireNonNull(value);
        long unsignedInt = readLong(byteReader);
        long unsignedInt2 = readLong(byteReader);
        // Everything after the two longs, up to the limit, becomes the message data; if nothing is
        // left, the array is empty.
        byte[] copyData = Arrays.copyOfRange(byteReader.data, byteReader.position, byteReader.limit);
        return new Metadata(new EventMessage(schemeIdUri, value, unsignedInt, unsignedInt2, copyData));
    }

    private static long readLong(ByteReader byteReader) {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            // Reads big-endian: each byte is masked to 0–255 and shifted in, so the bytes 00 00 00
            // 00 00 00 01 02 give 258.
            result = (result << 8) | (byteReader.data[byteReader.position++] & 0xFFL);
        }
        return result;
    }
}
