// Stand-in for the serialization library's stream reader: decodes the bytes of an input stream to chars
// through a pooled byte buffer.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public final class StreamByteReader {
    public final InputStream inputStream;
    public final CharsetDecoder decoder;
    /** Bytes read and not yet decoded; its array goes back to ArrayPools.bytes on release. */
    public final ByteBuffer byteBuffer;
    private boolean endOfInput;

    public StreamByteReader(InputStream inputStream, Charset charset) {
        this.inputStream = inputStream;
        this.decoder = charset.newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE);
        this.byteBuffer = ByteBuffer.wrap(ArrayPools.bytes.take());
        // Empty to begin with: the buffer is kept ready for reading.
        this.byteBuffer.flip();
    }

    /** Decodes up to length chars into the array; -1 once the stream and the buffer are empty. */
    public int read(char[] array, int offset, int length) {
        CharBuffer out = CharBuffer.wrap(array, offset, length);
        while (out.position() == offset) {
            decoder.decode(byteBuffer, out, endOfInput);
            if (out.position() != offset) {
                break;
            }
            if (endOfInput) {
                decoder.flush(out);
                return out.position() == offset ? -1 : out.position() - offset;
            }
            fill();
        }
        return out.position() - offset;
    }

    private void fill() {
        byteBuffer.compact();
        try {
            int count = inputStream.read(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(),
                    byteBuffer.remaining());
            if (count < 0) {
                endOfInput = true;
            } else {
                byteBuffer.position(byteBuffer.position() + count);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            byteBuffer.flip();
        }
    }
}
