package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf-micro message with fields 2 to 10. Each optional field is written only when its
 * has-flag is set, whatever its value.
 */
public final class GameState extends MessageMicro {
    public ByteStringMicro key = ByteStringMicro.EMPTY;
    /**
     * A value of -1 means not computed yet. getSerializedSize recomputes and stores the size on
     * every call, so call it again after changing fields.
     */
    public int cachedSize = -1;
    public ByteStringMicro name = ByteStringMicro.EMPTY;
    /**
     * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before the
     * first add. A list assigned here directly must be mutable if mergeFrom will later append to
     * it.
     */
    public List items = Collections.EMPTY_LIST;
    public ByteStringMicro value = ByteStringMicro.EMPTY;
    public boolean hasValue = false;
    public boolean hasKey = false;
    public boolean hasName = false;
    public ItemsMessage detail = null;
    public boolean hasDetail = false;
    public long startTime = 0;
    public boolean hasStartTime = false;
    public long endTime = 0;
    public boolean hasEndTime = false;
    public long duration = 0;
    public boolean hasDuration = false;
    public long size = 0;
    public boolean hasSize = false;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Must count exactly the fields writeTo writes, or the length prefix of an enclosing message
     * will be wrong.
     */
    @Override
    public final int getSerializedSize() {
        int serializedSize;
        boolean z = this.hasName;
        if (z) {
            serializedSize = CodedOutputStreamMicro.computeBytesSize(2, this.name);
        } else {
            serializedSize = 0;
        }
        if (this.hasKey) {
            serializedSize += CodedOutputStreamMicro.computeBytesSize(3, this.key);
        }
        if (this.hasValue) {
            serializedSize += CodedOutputStreamMicro.computeBytesSize(4, this.value);
        }
        for (GamePlayerState payloadMessage4 : (List<GamePlayerState>) this.items) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, payloadMessage4);
        }
        if (this.hasDetail) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, this.detail);
        }
        if (this.hasStartTime) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(7, this.startTime);
        }
        if (this.hasEndTime) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(8, this.endTime);
        }
        if (this.hasDuration) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(9, this.duration);
        }
        if (this.hasSize) {
            serializedSize += CodedOutputStreamMicro.computeInt64Size(10, this.size);
        }
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // A tag is the field number times eight plus the wire type. For example, 18 is field 2
            // length-delimited and 56 is field 7 varint.
            switch (readTag) {
                // Tag 0 marks end of input.
                case 0:
                    return this;
                case 18:
                    ByteStringMicro readBytes = codedInputStreamMicro.readBytes();
                    this.hasName = true;
                    this.name = readBytes;
                    break;
                case 26:
                    ByteStringMicro readBytes2 = codedInputStreamMicro.readBytes();
                    this.hasKey = true;
                    this.key = readBytes2;
                    break;
                case 34:
                    ByteStringMicro readBytes3 = codedInputStreamMicro.readBytes();
                    this.hasValue = true;
                    this.value = readBytes3;
                    break;
                // Each field-5 entry is parsed into a fresh GamePlayerState and appended. Repeated
                // merges therefore accumulate items, while scalar fields keep only the last value
                // read.
                case 42:
                    GamePlayerState payloadMessage4 = new GamePlayerState();
                    payloadMessage4.submessage = null;
                    payloadMessage4.count = 0;
                    payloadMessage4.payload = ByteStringMicro.EMPTY;
                    payloadMessage4.timestamp = 0L;
                    payloadMessage4.duration = 0L;
                    payloadMessage4.expiry = 0L;
                    payloadMessage4.sequence = 0L;
                    payloadMessage4.memoizedSize = -1;
                    codedInputStreamMicro.readMessage(payloadMessage4);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(payloadMessage4);
                    break;
                // A repeated field 6 replaces detail rather than merging into it.
                case 50:
                    ItemsMessage itemsMessage = new ItemsMessage();
                    codedInputStreamMicro.readMessage(itemsMessage);
                    this.hasDetail = true;
                    this.detail = itemsMessage;
                    break;
                case 56:
                    long readInt64 = codedInputStreamMicro.readInt64();
                    this.hasStartTime = true;
                    this.startTime = readInt64;
                    break;
                case 64:
                    long readInt642 = codedInputStreamMicro.readInt64();
                    this.hasEndTime = true;
                    this.endTime = readInt642;
                    break;
                case 72:
                    long readInt643 = codedInputStreamMicro.readInt64();
                    this.hasDuration = true;
                    this.duration = readInt643;
                    break;
                case 80:
                    long readInt644 = codedInputStreamMicro.readInt64();
                    this.hasSize = true;
                    this.size = readInt644;
                    break;
                default:
                    // Unknown fields are skipped. A false return, as on an end-group tag, ends
                    // parsing.
                    if (parseUnknownField(codedInputStreamMicro, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.writeBytes(2, this.name);
        }
        if (this.hasKey) {
            codedOutputStreamMicro.writeBytes(3, this.key);
        }
        if (this.hasValue) {
            codedOutputStreamMicro.writeBytes(4, this.value);
        }
        for (GamePlayerState payloadMessage4 : (List<GamePlayerState>) this.items) {
            codedOutputStreamMicro.writeMessage(5, payloadMessage4);
        }
        if (this.hasDetail) {
            codedOutputStreamMicro.writeMessage(6, this.detail);
        }
        if (this.hasStartTime) {
            codedOutputStreamMicro.writeInt64(7, this.startTime);
        }
        if (this.hasEndTime) {
            codedOutputStreamMicro.writeInt64(8, this.endTime);
        }
        if (this.hasDuration) {
            codedOutputStreamMicro.writeInt64(9, this.duration);
        }
        if (this.hasSize) {
            codedOutputStreamMicro.writeInt64(10, this.size);
        }
    }
}
