/*
 * Protobuf micro message with an optional nested status (field 1), an optional int64 value (field
 * 2), repeated CacheEntryMessage entries (field 3) and repeated int32 codes (field 4, one tag per
 * element). mergeFrom reads wire tags into these fields, getSerializedSize sums their encoded
 * sizes and caches the total, and writeTo emits them in field order. The size and write paths must
 * cover the same fields so length prefixes match the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AwardUserStatisticsResponse extends MessageMicro {
    public boolean hasStatus;
    public OneofMessage status = null;

    public boolean hasValue;
    public long value = 0;

    public List entries = Collections.emptyList();
    public List codes = Collections.emptyList();

    /**
     * -1 marks the size as not yet computed; getCachedSize fills it on first use, and only another
     * getSerializedSize call refreshes it.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int totalSize = 0;

        if (hasStatus) {
            totalSize += CodedOutputStreamMicro.computeMessageSize(1, status);
        }

        if (hasValue) {
            totalSize += CodedOutputStreamMicro.computeInt64Size(2, value);
        }

        for (CacheEntryMessage entry : (List<CacheEntryMessage>) entries) {
            totalSize += CodedOutputStreamMicro.computeMessageSize(3, entry);
        }

        int codesSize = 0;
        for (Integer code : (List<Integer>) codes) {
            codesSize += CodedOutputStreamMicro.computeInt32SizeNoTag(code);
        }
        totalSize += codesSize;
        // Each field-4 tag fits in one byte. For codes [1, 300] the values take 1 + 2 bytes and
        // the tags 2, adding 5.
        totalSize += codes.size() * 1;

        cachedSize = totalSize;
        return totalSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags are field number times 8 plus wire type: 10 is field 1 length-delimited, 16
            // field 2 varint, 26 field 3 length-delimited, 32 field 4 varint; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                default:
                    // An unknown field is skipped and reading goes on; if parseUnknownField
                    // returns false, parsing stops with what has been read.
                    if (parseUnknownField(input, tag)) break;
                    return this;

                case 10:
                    OneofMessage message = new OneofMessage(8, false);
                    input.readMessage(message);
                    hasStatus = true;
                    status = message;
                    break;

                case 16:
                    long parsedValue = input.readInt64();
                    hasValue = true;
                    value = parsedValue;
                    break;

                case 26:
                    CacheEntryMessage entry = new CacheEntryMessage();
                    input.readMessage(entry);
                    // The lists start as the shared immutable emptyList, so the first element
                    // swaps in an ArrayList; later merges append, while scalar fields are
                    // overwritten.
                    if (entries.isEmpty()) {
                        entries = new ArrayList();
                    }
                    entries.add(entry);
                    break;

                case 32:
                    int parsedCode = input.readInt32();
                    if (codes.isEmpty()) {
                        codes = new ArrayList();
                    }
                    codes.add(parsedCode);
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }

        if (hasValue) {
            output.writeInt64(2, value);
        }

        for (CacheEntryMessage entry : (List<CacheEntryMessage>) entries) {
            output.writeMessage(3, entry);
        }

        for (Integer code : (List<Integer>) codes) {
            output.writeInt32(4, code);
        }
    }

}
