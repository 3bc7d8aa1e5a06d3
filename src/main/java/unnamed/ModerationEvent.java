/*
 * Protocol buffer message describing a moderation event in a room, with three enum fields and four
 * string fields, built on the micro protobuf runtime. Each field has a has-flag that decides
 * whether it is sized, written, or counted as present after parsing. getSerializedSize caches the
 * total in cachedSize. writeTo emits the fields in number order, 1 to 6 and then 11. Enum values
 * that are not recognised are discarded during parsing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ModerationEvent extends MessageMicro {
    /**
     * Stays -1 until getSerializedSize first runs, and is not refreshed when fields change.
     */
    public int cachedSize = -1;
    public boolean hasActor;
    /**
     * String fields start as null, so set each value together with its has-flag.
     */
    public String actor;
    public boolean hasComment;
    public String comment;
    public boolean hasKind;
    public ModerationKind kind;
    public boolean hasReason;
    public String reason;
    public boolean hasRoom;
    public String room;
    public boolean hasTarget;
    public RoomRole target;
    public boolean hasType;
    public ContactKind type;

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasType) {
            // Enum fields are encoded through their number fields, so type, target and kind must
            // be non-null whenever their flags are set.
            size += CodedOutputStreamMicro.computeEnumSize(1, type.wireNumber);
        }
        if (this.hasTarget) {
            size += CodedOutputStreamMicro.computeEnumSize(2, target.number);
        }
        if (this.hasComment) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.comment);
        }
        if (this.hasActor) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.actor);
        }
        if (this.hasRoom) {
            size += CodedOutputStreamMicro.computeStringSize(5, this.room);
        }
        if (this.hasReason) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.reason);
        }
        if (this.hasKind) {
            // Field 11 follows field 6 directly; numbers 7 to 10 do not appear in this message.
            size += CodedOutputStreamMicro.computeEnumSize(11, this.kind.value);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            // Tags 8 and 16 are varint fields 1 and 2. Tags 26 to 50, in steps of 8, are the
            // length-delimited strings 3 to 6 (for example 3 << 3 | 2 = 26). Tag 88 is varint
            // field 11.
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                // A null lookup result leaves hasType and type unchanged, and the target lookup
                // below behaves the same way.
                ContactKind eventType = ContactKind.fromNumber(in.readEnum());
                if (eventType != null) {
                    this.hasType = true;
                    this.type = eventType;
                }
            } else if (tag == 16) {
                RoomRole targetType = RoomRole.forNumber(in.readEnum());
                if (targetType != null) {
                    this.hasTarget = true;
                    this.target = targetType;
                }
            } else if (tag == 26) {
                this.hasComment = true;
                this.comment = in.readString();
            } else if (tag == 34) {
                this.hasActor = true;
                this.actor = in.readString();
            } else if (tag == 42) {
                this.hasRoom = true;
                this.room = in.readString();
            } else if (tag == 50) {
                this.hasReason = true;
                this.reason = in.readString();
            } else if (tag != 88) {
                // Any tag other than 88 that reaches this branch is unknown and skipped, and a
                // false return ends parsing.
                if (!parseUnknownField(in, tag)) {
                    break;
                }
            } else {
                // Numbers 1 to 4 map to KICKED, BANNED, MEMBERSHIP_REVOKED and NICK_CHANGED. For
                // example, 3 sets MEMBERSHIP_REVOKED, while 5 is ignored.
                int val = in.readEnum();
                ModerationKind kindValue = null;
                switch (val) {
                    case 1:
                        kindValue = ModerationKind.KICKED;
                        break;
                    case 2:
                        kindValue = ModerationKind.BANNED;
                        break;
                    case 3:
                        kindValue = ModerationKind.MEMBERSHIP_REVOKED;
                        break;
                    case 4:
                        kindValue = ModerationKind.NICK_CHANGED;
                        break;
                }
                if (kindValue != null) {
                    this.hasKind = true;
                    this.kind = kindValue;
                }
            }
        }

        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (this.hasType) {
            out.writeEnum(1, type.wireNumber);
        }
        if (this.hasTarget) {
            out.writeEnum(2, target.number);
        }
        if (this.hasComment) {
            out.writeString(3, this.comment);
        }
        if (this.hasActor) {
            out.writeString(4, this.actor);
        }
        if (this.hasRoom) {
            out.writeString(5, this.room);
        }
        if (this.hasReason) {
            out.writeString(6, this.reason);
        }
        if (this.hasKind) {
            out.writeEnum(11, this.kind.value);
        }
    }
}
