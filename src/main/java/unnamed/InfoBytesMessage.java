/*
 * Protobuf-micro message with an optional InfoMessage in field 1 and optional bytes in field 2,
 * each with a has-flag that decides whether it is sized and written. getSerializedSize computes
 * the size and stores it in cachedSize, and getCachedSize computes it only when nothing is stored
 * yet. mergeFrom reads tags until end of input and sets the value and flag of each known field.
 */
package unnamed;

public final class InfoBytesMessage extends com.google.protobuf.micro.MessageMicro {
    // optional .InfoMessage info = 1;
    public InfoMessage info_ = null;
    public boolean hasInfo;

    public com.google.protobuf.micro.ByteStringMicro data_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    public boolean hasData;

    /**
     * -1 means not computed yet. Only getSerializedSize refreshes it, so the value goes stale if
     * fields change after it is computed.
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
        int size = 0;
        if (hasInfo) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(1, info_);
        }
        if (hasData) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeBytesSize(2, data_);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left by 3, plus the wire type. 10 is field 1 and
            // 18 is field 2, both length-delimited; 0 means the input has ended.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped, and parsing stops when parseUnknownField returns
                    // false.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    InfoMessage value = new InfoMessage();
                    input.readMessage(value);
                    // A second occurrence of field 1 replaces the earlier InfoMessage rather than
                    // merging into it.
                    hasInfo = true;
                    info_ = value;
                    break;
                }
                case 18: {
                    com.google.protobuf.micro.ByteStringMicro value = input.readBytes();
                    hasData = true;
                    data_ = value;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
        if (hasInfo) {
            output.writeMessage(1, info_);
        }
        if (hasData) {
            output.writeBytes(2, data_);
        }
    }
}
