/*
 * Encodes and decodes a protobuf micro message with three optional strings (fields 1 to 3), two
 * repeated GameParameter lists (fields 4 and 5), a repeated int32 list written unpacked (field 6)
 * and an optional int64 (field 7). mergeFrom fills fields and sets the has-flags.
 * getSerializedSize counts flagged fields and every list element, then caches the total. writeTo
 * emits the same fields in the same order, so the three methods must change together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameResult extends MessageMicro {
    public int cachedSize = -1;
    public String name = "";
    public String label = "";
    public String url = "";
    /**
     * Lists start as the shared immutable empty list and become ArrayLists when the first element
     * is read. mergeFrom appends, so merging twice accumulates elements.
     */
    public List<GameParameter> items = Collections.emptyList();
    public List<GameParameter> entries = Collections.emptyList();
    public List<Integer> codes = Collections.emptyList();
    public long timestamp = 0L;
    public boolean hasName;
    public boolean hasLabel;
    public boolean hasUrl;
    public boolean hasTimestamp;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName)
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        if (hasLabel)
            size += CodedOutputStreamMicro.computeStringSize(2, label);
        if (hasUrl)
            size += CodedOutputStreamMicro.computeStringSize(3, url);
        for (GameParameter game_parameter : items)
            size += CodedOutputStreamMicro.computeMessageSize(4, game_parameter);
        for (GameParameter game_parameter : entries)
            size += CodedOutputStreamMicro.computeMessageSize(5, game_parameter);
        // Codes are written with one tag per value rather than packed, so the value bytes are
        // summed here and the tag bytes added below. For example, codes [1, 300] give 1 + 2 = 3
        // value bytes plus 2 tag bytes, 5 in total. A negative code costs 10 value bytes.
        int dat_size = 0;
        for (int code : codes) {
            dat_size += CodedOutputStreamMicro.computeInt32SizeNoTag(code);
        }
        size += dat_size;
        // one tag byte per repeated code
        size += codes.size();
        if (hasTimestamp)
            size += CodedOutputStreamMicro.computeInt64Size(7, timestamp);
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro inputStream) throws IOException {
        while (true) {
            final int tag;
            // Tags are the field number times 8 plus the wire type: 10 is field 1 as a string, 48
            // is field 6 as a varint, and 56 is field 7.
            switch (tag = inputStream.readTag()) {
                case 0: {
                    return this;
                }
                case 10: {
                    name = inputStream.readString();
                    hasName = true;
                    break;
                }
                case 18: {
                    label = inputStream.readString();
                    hasLabel = true;
                    break;
                }
                case 26: {
                    url = inputStream.readString();
                    hasUrl = true;
                    break;
                }
                case 34: {
                    final GameParameter game_parameter = BuilderUtil.readGameParameter(inputStream);
                    if (items.isEmpty())
                        items = new ArrayList<>();
                    items.add(game_parameter);
                    break;
                }
                case 42: {
                    final GameParameter game_parameter = BuilderUtil.readGameParameter(inputStream);
                    if (entries.isEmpty())
                        entries = new ArrayList<>();
                    entries.add(game_parameter);
                    break;
                }
                // Only the unpacked form of field 6 is matched here. Tag 50 is not a case here, so
                // it goes to parseUnknownField.
                case 48: {
                    final int code = inputStream.readInt32();
                    if (codes.isEmpty())
                        codes = new ArrayList<>();
                    codes.add(code);
                    break;
                }
                case 56: {
                    timestamp = inputStream.readInt64();
                    hasTimestamp = true;
                    break;
                }
                default: {
                    // An unknown field that cannot be skipped ends parsing and keeps what was
                    // already read.
                    if (parseUnknownField(inputStream, tag))
                        continue;
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro outputStream) throws IOException {
        if (hasName)
            outputStream.writeString(1, name);
        if (hasLabel)
            outputStream.writeString(2, label);
        if (hasUrl)
            outputStream.writeString(3, url);
        for (GameParameter game_parameter : items)
            outputStream.writeMessage(4, game_parameter);
        for (GameParameter game_parameter : entries)
            outputStream.writeMessage(5, game_parameter);
        // Each code gets its own field 6 tag, matching the one tag byte per code counted in
        // getSerializedSize.
        for (int code : codes)
            outputStream.writeInt32(6, code);
        if (hasTimestamp)
            outputStream.writeInt64(7, timestamp);
    }
}
