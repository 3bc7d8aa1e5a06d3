/*
 * Protocol buffer message for one contact entry, built on the micro runtime, with nine optional
 * fields numbered 1 to 9: a state enum, name, jid, role and kind enums, note, avatar, and two
 * nested messages. Each field pairs a has-flag with a value. getSerializedSize and writeTo handle
 * only fields whose flag is set, and mergeFrom sets the flag whenever it accepts a field.
 * getSerializedSize stores its result in cachedSize, which getCachedSize reuses and never resets,
 * so getSerializedSize must run again after fields change.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ContactListMessage extends MessageMicro {
    public boolean hasState;
    public RoomCommandType state;

    public boolean hasName;
    public String name = "";

    public boolean hasJid;
    public String jid = "";

    public boolean hasRole;
    public ContactRole role;

    public boolean hasKind;
    public ContactKind kind;

    public boolean hasNote;
    public String note = "";

    public boolean hasAvatar;
    public String avatar = "";

    public boolean hasInfo;
    public ContactInfoMessage info = null;

    public boolean hasExtra;
    public FlaggedMessageMicro extra = null;

    /**
     * -1 marks the size as not yet computed, which makes getCachedSize compute it on first use.
     */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // Field numbers here must match the tags in mergeFrom and the numbers in writeTo. Enums
        // are sized by their wire value, not by their Java ordinal.
        if (hasState) size += CodedOutputStreamMicro.computeEnumSize(1, state.value);
        if (hasName) size += CodedOutputStreamMicro.computeStringSize(2, name);
        if (hasJid) size += CodedOutputStreamMicro.computeStringSize(3, jid);
        if (hasRole) size += CodedOutputStreamMicro.computeEnumSize(4, role.wireNumber);
        if (hasKind) size += CodedOutputStreamMicro.computeEnumSize(5, kind.wireNumber);
        if (hasNote) size += CodedOutputStreamMicro.computeStringSize(6, note);
        if (hasAvatar) size += CodedOutputStreamMicro.computeStringSize(7, avatar);
        if (hasInfo) size += CodedOutputStreamMicro.computeMessageSize(8, info);
        if (hasExtra) size += CodedOutputStreamMicro.computeMessageSize(9, extra);
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            int tag = in.readTag();
            // readTag returns 0 at the end of the input, or at the end of the enclosing
            // length-delimited message.
            if (tag == 0) return this;
            // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a varint
            // (1<<3|0), and 18 is field 2 length-delimited (2<<3|2).
            if (tag == 8) {
                RoomCommandType value = RoomCommandType.fromNumber(in.readEnum());
                // An enum number that fromNumber does not recognise is dropped, leaving the
                // has-flag and the previous value untouched.
                if (value != null) {
                    hasState = true;
                    state = value;
                }
            } else if (tag == 18) {
                String value = in.readString();
                hasName = true;
                name = value;
            } else if (tag == 26) {
                String value = in.readString();
                hasJid = true;
                jid = value;
            } else if (tag == 32) {
                ContactRole value = ContactRole.fromNumber(in.readEnum());
                if (value != null) {
                    hasRole = true;
                    role = value;
                }
            } else if (tag == 40) {
                ContactKind value = ContactKind.fromNumber(in.readEnum());
                if (value != null) {
                    hasKind = true;
                    kind = value;
                }
            } else if (tag == 50) {
                String value = in.readString();
                hasNote = true;
                note = value;
            } else if (tag == 58) {
                String value = in.readString();
                hasAvatar = true;
                avatar = value;
            } else if (tag == 66) {
                // Each occurrence of field 8 replaces the nested message with a fresh one instead
                // of merging into the one already held.
                ContactInfoMessage value = new ContactInfoMessage();
                in.readMessage(value);
                hasInfo = true;
                info = value;
            } else if (tag == 74) {
                FlaggedMessageMicro value = new FlaggedMessageMicro();
                in.readMessage(value);
                hasExtra = true;
                extra = value;
            } else if (!parseUnknownField(in, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasState) out.writeEnum(1, state.value);
        if (hasName) out.writeString(2, name);
        if (hasJid) out.writeString(3, jid);
        if (hasRole) out.writeEnum(4, role.wireNumber);
        if (hasKind) out.writeEnum(5, kind.wireNumber);
        if (hasNote) out.writeString(6, note);
        if (hasAvatar) out.writeString(7, avatar);
        if (hasInfo) out.writeMessage(8, info);
        if (hasExtra) out.writeMessage(9, extra);
    }
}
