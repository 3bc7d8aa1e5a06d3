/*
 * Declares a read contract over buffered bytes: whole-buffer and counted reads, fixed-width
 * integers, charset and UTF-8 line strings, range comparison, skipping, option selection and an
 * InputStream view. Because it extends ReadableByteChannel, every implementation must also meet
 * the NIO channel read and close contract.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends StreamSource, ReadableByteChannel {

    SegmentBuffer getBuffer();

    InputStream inputStream();

    boolean rangeEquals(long offset, ImmutableBytes bytes);

    byte readByte() throws EOFException;

    byte[] readByteArray();

    ImmutableBytes readByteString();

    ImmutableBytes readByteString(long byteCount) throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    int readInt() throws EOFException;

    int readIntLe() throws EOFException;

    long readAll(SegmentBuffer sink);

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    String readString(Charset charset);

    String readUtf8Line() throws EOFException;

    String readUtf8LineStrict() throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    boolean request(long byteCount);

    /**
     * Declared to throw EOFException, unlike request, which reports through its boolean result.
     */
    void require(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;

    int select(SelectOptions options);
}
