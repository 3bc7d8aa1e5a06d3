/*
 * A protobuf-micro message holding a ProfileResultMessage in field 1 and five FriendRequestPolicy
 * values in fields 2 to 6. getSerializedSize and writeTo visit the fields in the same order under
 * the same flags, and enums are encoded by their number field. mergeFrom parses until it reads tag
 * 0 or meets an unknown field it cannot consume.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Six optional fields, each set only while its has flag is true.
 */
public final class PrivacyPropertiesResponse extends MessageMicro {
    public boolean hasPayload;
    /**
     * Set by mergeFrom together with hasPayload; a second field 1 replaces it instead of merging
     * into it.
     */
    public ProfileResultMessage payload;
    public boolean hasState;
    public FriendRequestPolicy state;
    public boolean hasMode;
    public FriendRequestPolicy mode;
    public boolean hasLevel;
    public FriendRequestPolicy level;
    public boolean hasKind;
    public FriendRequestPolicy kind;
    public boolean hasRole;
    public FriendRequestPolicy role;
    /**
     * -1 until getSerializedSize has run; nothing resets it when fields change, so recompute the
     * size after edits.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cached size triggers a recompute.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only hasState set, the size is computeEnumSize(2, number), one tag byte
        // plus the varint of the number, so 2 bytes for numbers from 0 to 127.
        int size = 0;
        if (this.hasPayload) {
            // The first field assigns because the size starts at zero.
            size = CodedOutputStreamMicro.computeMessageSize(1, this.payload);
        }
        if (this.hasState) {
            // state must be non-null while hasState is true, since its number is read here; the
            // same holds for the four enum fields below.
            size += CodedOutputStreamMicro.computeEnumSize(2, this.state.number);
        }
        if (this.hasMode) {
            size += CodedOutputStreamMicro.computeEnumSize(3, this.mode.number);
        }
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.computeEnumSize(4, this.level.number);
        }
        if (this.hasKind) {
            size += CodedOutputStreamMicro.computeEnumSize(5, this.kind.number);
        }
        if (this.hasRole) {
            size += CodedOutputStreamMicro.computeEnumSize(6, this.role.number);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order, matching getSerializedSize.
        if (this.hasPayload) {
            codedOutputStreamMicro.writeMessage(1, this.payload);
        }
        if (this.hasState) {
            codedOutputStreamMicro.writeEnum(2, this.state.number);
        }
        if (this.hasMode) {
            codedOutputStreamMicro.writeEnum(3, this.mode.number);
        }
        if (this.hasLevel) {
            codedOutputStreamMicro.writeEnum(4, this.level.number);
        }
        if (this.hasKind) {
            codedOutputStreamMicro.writeEnum(5, this.kind.number);
        }
        if (this.hasRole) {
            codedOutputStreamMicro.writeEnum(6, this.role.number);
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        // Each pass reads one tag and one field; a tag seen twice overwrites the earlier value.
        while (true) {
            // A tag is the field number shifted left by 3, OR'd with the wire type. 10 is field 1
            // length-delimited, and 16 to 48 are fields 2 to 6 as varints. 0 ends the input.
            int readTag = codedInputStreamMicro.readTag();
            // Tag 0 means no more input within the current limit, so a nested message stops at its
            // own length.
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                // A new message is made for each occurrence, so fields of an earlier payload are
                // not kept.
                ProfileResultMessage clientInfo = new ProfileResultMessage();
                codedInputStreamMicro.readMessage(clientInfo);
                this.hasPayload = true;
                this.payload = clientInfo;
            } else if (readTag == 16) {
                FriendRequestPolicy policy = FriendRequestPolicy.fromNumber(codedInputStreamMicro.readEnum());
                // Unknown enum numbers are dropped, and the field keeps its previous value and
                // flag.
                if (policy != null) {
                    this.hasState = true;
                    this.state = policy;
                }
            } else if (readTag == 24) {
                FriendRequestPolicy policy = FriendRequestPolicy.fromNumber(codedInputStreamMicro.readEnum());
                if (policy != null) {
                    this.hasMode = true;
                    this.mode = policy;
                }
            } else if (readTag == 32) {
                FriendRequestPolicy policy = FriendRequestPolicy.fromNumber(codedInputStreamMicro.readEnum());
                if (policy != null) {
                    this.hasLevel = true;
                    this.level = policy;
                }
            } else if (readTag == 40) {
                FriendRequestPolicy policy = FriendRequestPolicy.fromNumber(codedInputStreamMicro.readEnum());
                if (policy != null) {
                    this.hasKind = true;
                    this.kind = policy;
                }
            } else if (readTag != 48) {
                // Parsing stops once an unknown field cannot be consumed.
                if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                    // Returns the message with the fields read so far and leaves the rest of the
                    // input unread.
                    return this;
                }
            } else {
                // Reached only for tag 48, field 6 as a varint, because the branch before it takes
                // every other unhandled tag.
                FriendRequestPolicy policy = FriendRequestPolicy.fromNumber(codedInputStreamMicro.readEnum());
                if (policy != null) {
                    this.hasRole = true;
                    this.role = policy;
                }
            }
        }
    }
}
