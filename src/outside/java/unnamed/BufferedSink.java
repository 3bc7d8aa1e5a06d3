/*
 * Declares a byte sink that is also a WritableByteChannel. Its write methods take raw arrays,
 * ranges, single bytes, shorts, ints, longs as decimal or hex text, and UTF-8 strings, and each
 * returns the sink for chaining. It also offers flush and an OutputStream view.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ca6, WritableByteChannel {
    BufferedSink write(byte[] source);

    BufferedSink writeByte(int value);

    BufferedSink writeByteString(p60 byteString);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeHexadecimalUnsignedLong(long value);

    BufferedSink writeInt(int value);

    BufferedSink writeRange(int offset, int byteCount, byte[] source);

    BufferedSink writeShort(int value);

    @Override
    void flush() throws IOException;

    OutputStream outputStream();

    long writeAll(gc6 source);

    BufferedSink writeUtf8(String value);
}
