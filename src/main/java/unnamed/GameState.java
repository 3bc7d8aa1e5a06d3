/*
 * Holds a protobuf-micro message with three byte-string fields, a repeated list of GamePlayerState
 * submessages, one ItemsMessage submessage and four int64 fields, and converts it to and from the
 * wire format. Each single field is paired with a has-flag, and only fields whose flag is set are
 * sized and written, while mergeFrom sets the flag whenever it reads the field. getSerializedSize
 * computes the byte count and stores it in cachedSize, which getCachedSize reuses. writeTo emits
 * fields in the same order, field 2 to field 10, as the size calculation.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameState extends MessageMicro {
    public ByteStringMicro key = ByteStringMicro.EMPTY;
    /**
     * A value of -1 means no size has been computed yet. Nothing resets it when fields change, so
     * after edits getSerializedSize must run again before getCachedSize is trusted.
     */
    public int cachedSize = -1;
    public ByteStringMicro name = ByteStringMicro.EMPTY;
    /**
     * Repeated field 5, with no has-flag. It starts as the shared immutable empty list, which
     * mergeFrom swaps for a new ArrayList before the first add.
     */
    public List items = Collections.EMPTY_LIST;
    public ByteStringMicro value = ByteStringMicro.EMPTY;
    public boolean hasValue = false;
    public boolean hasKey = false;
    public boolean hasName = false;
    /**
     * Field 6 stays null until parsed, so hasDetail should only be set together with a non-null
     * detail, because both getSerializedSize and writeTo pass it to the library when the flag is
     * true.
     */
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
        // The negative sentinel triggers a full computation, which fills cachedSize as a side
        // effect.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize;
        boolean hasName = this.hasName;
        if (hasName) {
            // computeBytesSize counts tag, length prefix and payload, so a 5-byte name under field
            // 2 costs 1 + 1 + 5 = 7 bytes.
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
        // Every element is counted; an empty list adds 0.
        for (GamePlayerState playerState : (List<GamePlayerState>) this.items) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, playerState);
        }
        if (this.hasDetail) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, this.detail);
        }
        if (this.hasStartTime) {
            // int64 uses plain varints, so a negative startTime takes 10 bytes plus a 1-byte tag.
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
            int tag = codedInputStreamMicro.readTag();
            // Each tag is (field number << 3) | wire type, so 18 = 2<<3|2 is field 2
            // length-delimited and 56 = 7<<3|0 is field 7 varint. Tag 0 marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    ByteStringMicro name = codedInputStreamMicro.readBytes();
                    this.hasName = true;
                    this.name = name;
                    break;
                case 26:
                    ByteStringMicro key = codedInputStreamMicro.readBytes();
                    this.hasKey = true;
                    this.key = key;
                    break;
                case 34:
                    ByteStringMicro value = codedInputStreamMicro.readBytes();
                    this.hasValue = true;
                    this.value = value;
                    break;
                // Each field-5 entry is parsed into a fresh GamePlayerState and appended. Repeated
                // merges therefore accumulate items, while scalar fields keep only the last value
                // read.
                case 42:
                    // The new submessage's fields are set to empty defaults, with memoizedSize at
                    // -1 meaning unsized, before readMessage fills them from the stream.
                    GamePlayerState playerState = new GamePlayerState();
                    playerState.submessage = null;
                    playerState.count = 0;
                    playerState.payload = ByteStringMicro.EMPTY;
                    playerState.timestamp = 0L;
                    playerState.duration = 0L;
                    playerState.expiry = 0L;
                    playerState.sequence = 0L;
                    playerState.memoizedSize = -1;
                    codedInputStreamMicro.readMessage(playerState);
                    // Adding to the shared Collections.EMPTY_LIST would throw
                    // UnsupportedOperationException, so it is replaced by a private ArrayList on
                    // the first item.
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(playerState);
                    break;
                case 50:
                    // Each field-6 occurrence replaces detail with a freshly parsed message
                    // instead of merging into the previous one.
                    ItemsMessage itemsMessage = new ItemsMessage();
                    codedInputStreamMicro.readMessage(itemsMessage);
                    this.hasDetail = true;
                    this.detail = itemsMessage;
                    break;
                case 56:
                    long startTime = codedInputStreamMicro.readInt64();
                    this.hasStartTime = true;
                    this.startTime = startTime;
                    break;
                case 64:
                    long endTime = codedInputStreamMicro.readInt64();
                    this.hasEndTime = true;
                    this.endTime = endTime;
                    break;
                case 72:
                    long duration = codedInputStreamMicro.readInt64();
                    this.hasDuration = true;
                    this.duration = duration;
                    break;
                case 80:
                    long size = codedInputStreamMicro.readInt64();
                    this.hasSize = true;
                    this.size = size;
                    break;
                default:
                    // Unrecognised tags are skipped through parseUnknownField. When it returns
                    // false, parsing stops and the message read so far is returned.
                    if (parseUnknownField(codedInputStreamMicro, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // The write order matches getSerializedSize, so the bytes written equal the count computed
        // there.
        if (this.hasName) {
            codedOutputStreamMicro.writeBytes(2, this.name);
        }
        if (this.hasKey) {
            codedOutputStreamMicro.writeBytes(3, this.key);
        }
        if (this.hasValue) {
            codedOutputStreamMicro.writeBytes(4, this.value);
        }
        for (GamePlayerState playerState : (List<GamePlayerState>) this.items) {
            codedOutputStreamMicro.writeMessage(5, playerState);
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
