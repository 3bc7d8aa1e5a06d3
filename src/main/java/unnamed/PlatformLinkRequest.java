/*
 * Reads and writes a room command message with five optional fields held as plain Object
 * references. Each field number fixes its type: field 1 is a RoomCommandType enum, fields 2 and 4
 * are strings, field 3 is a OneofMessage and field 5 is a FlaggedMessageMicro. The size, write and
 * read passes all cast to these types, so a field set to any other type fails with
 * ClassCastException once it is sized or written. The size pass also fills cachedSize, which is
 * not reset when a field changes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A chat room command of the messaging server: what it is (roomCommandType), the room
 * (target), a message or error (message), the room's subject and the sender's flags.
 */
public final class PlatformLinkRequest extends MessageMicro {
    /** The schema variant the creator picked; every variant reads and writes the same fields. */
    public final int kind;
    public boolean hasRoomCommandType;
    public Object roomCommandType; // 1
    public boolean hasTarget;
    public Object target; // 2
    public boolean hasMessage;
    public Object message; // 3
    public boolean hasSubject;
    public Object subject; // 4
    public boolean hasFlagged;
    public Object flagged; // 5
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public PlatformLinkRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasRoomCommandType) {
            // The enum's number from getNumber is counted and written, not its position in the
            // enum.
            size += CodedOutputStreamMicro.computeEnumSize(1, ((RoomCommandType) this.roomCommandType).getNumber());
        }
        if (this.hasTarget) {
            // A string is counted even when empty, as long as its has-flag is set.
            size += CodedOutputStreamMicro.computeStringSize(2, ((String) this.target));
        }
        if (this.hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(3, ((OneofMessage) this.message));
        }
        if (this.hasSubject) {
            size += CodedOutputStreamMicro.computeStringSize(4, ((String) this.subject));
        }
        if (this.hasFlagged) {
            size += CodedOutputStreamMicro.computeMessageSize(5, ((FlaggedMessageMicro) this.flagged));
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Tag 8 is field 1 as a varint: 1 << 3 | 0.
                    RoomCommandType value = RoomCommandType.fromNumber(input.readEnum());
                    // A number this client does not know leaves the field unset.
                    if (value == null) {
                        break;
                    }
                    this.roomCommandType = value;
                    this.hasRoomCommandType = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited: 2 << 3 | 2.
                case 18: {
                    this.target = input.readString();
                    this.hasTarget = true;
                    break;
                }
                case 26: {
                    // Each occurrence of field 3, tag 26, builds a new OneofMessage(4, true) and
                    // replaces the earlier one rather than merging into it.
                    OneofMessage value = new OneofMessage(4, true);
                    input.readMessage(value);
                    this.message = value;
                    this.hasMessage = true;
                    break;
                }
                // Tag 34 is field 4, length-delimited: 4 << 3 | 2.
                case 34: {
                    this.subject = input.readString();
                    this.hasSubject = true;
                    break;
                }
                // Tag 42 is field 5, length-delimited: 5 << 3 | 2. A repeated field 5 replaces the
                // earlier message.
                case 42: {
                    FlaggedMessageMicro value = new FlaggedMessageMicro();
                    input.readMessage(value);
                    this.flagged = value;
                    this.hasFlagged = true;
                    break;
                }
                default:
                    // Unknown tags are skipped by parseUnknownField; a false return ends the
                    // message and keeps what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in number order 1 to 5 with the same casts as getSerializedSize, so
        // the cached size matches the bytes written.
        if (this.hasRoomCommandType) {
            output.writeEnum(1, ((RoomCommandType) this.roomCommandType).getNumber());
        }
        if (this.hasTarget) {
            output.writeString(2, ((String) this.target));
        }
        if (this.hasMessage) {
            output.writeMessage(3, ((OneofMessage) this.message));
        }
        if (this.hasSubject) {
            output.writeString(4, ((String) this.subject));
        }
        if (this.hasFlagged) {
            output.writeMessage(5, ((FlaggedMessageMicro) this.flagged));
        }
    }
}
