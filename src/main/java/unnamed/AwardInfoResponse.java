/*
 * Protobuf-micro message with two optional nested messages, a OneofMessage as field 1 and a
 * CacheEntryMessage as field 2, each guarded by its own has-flag. getSerializedSize adds up the
 * present fields and caches the total. writeTo writes the present fields in field order using the
 * same flags. mergeFrom fills both fields from tagged input and skips unknown fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Two optional nested messages: field 1 (tag 10 = 1<<3|2) and field 2 (tag 18 = 2<<3|2). Both are
 * length-delimited.
 */
public final class AwardInfoResponse extends MessageMicro {
    /**
     * This starts at 0, not -1, so getCachedSize returns 0 without computing until
     * getSerializedSize has run once.
     */
    public int cachedSize = -1;
    /**
     * Used only while hasFirst is true; the flags, not nullness, decide whether a field is sized
     * and written.
     */
    public OneofMessage first;
    public CacheEntryMessage second;
    public boolean hasFirst;
    public boolean hasSecond;

    @Override
    public final int getCachedSize() {
        // -1 marks the size as not yet computed; a message with neither field set caches 0.
        if (this.cachedSize < 0)
            getSerializedSize();
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Example: with only field 1 set, holding a 3-byte message, the size is 1 tag byte, 1
        // length byte and 3, so 5.
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeMessageSize(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeMessageSize(2, second);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro inputStream) throws IOException {
        while (true) {
            final int tag;
            switch (tag = inputStream.readTag()) {
                case 0: {
                    return this;
                }
                case 10: {
                    // Each field 1 occurrence is parsed into a new message and replaces the
                    // previous one. The last occurrence wins.
                    OneofMessage impression_info = new OneofMessage(8, false);
                    inputStream.readMessage(impression_info);
                    this.first = impression_info;
                    hasFirst = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited; as with field 1, a later occurrence
                // replaces the earlier message.
                case 18: {
                    CacheEntryMessage response = new CacheEntryMessage();
                    inputStream.readMessage(response);
                    this.second = response;
                    hasSecond = true;
                    break;
                }
                default: {
                    // Unknown tags are skipped. A false return ends parsing with what has been
                    // read.
                    if (parseUnknownField(inputStream, tag))
                        continue;
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro outputStream) throws IOException {
        // Uses the same flags and order as getSerializedSize, so the cached size matches the bytes
        // written.
        if (hasFirst)
        {
            outputStream.writeMessage(1, first);
        }
        if (hasSecond)
        {
            outputStream.writeMessage(2, second);
        }
    }
}
