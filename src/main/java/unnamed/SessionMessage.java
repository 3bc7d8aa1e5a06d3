/*
 * A protobuf-micro message of four optional fields, each with a has flag that decides whether the
 * field is sized and written. getSerializedSize sums the sizes of the set fields and caches the
 * total. mergeFrom reads tagged fields until the input ends, keeping the last value when a field
 * repeats, and writeTo writes the set fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The messaging server's answer to the session request: the user's jid and nick there, or,
 * when it is not complete, why the session was refused (status).
 */
public final class SessionMessage extends MessageMicro {
    public boolean hasJid;
    /**
     * "" is only the default; hasJid, not the value, tells whether the field was sent.
     */
    public String jid = ""; // 1
    public boolean hasNick;
    public String nick = ""; // 2
    public boolean hasComplete;
    public boolean complete; // 3
    public boolean hasStatus;
    public OneofMessage status; // 4
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is filled on first use. A field set after that isn't counted until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasJid) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.jid);
        }
        if (this.hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.nick);
        }
        if (this.hasComplete) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.complete);
        }
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(4, this.status);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3, plus the wire type. So 10 is field 1
            // and 18 is field 2, both length-delimited; 24 is field 3 as a varint; 34 is field 4
            // as a message.
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of the input.
                case 0:
                    return this;
                case 10: {
                    this.jid = input.readString();
                    this.hasJid = true;
                    break;
                }
                case 18: {
                    this.nick = input.readString();
                    this.hasNick = true;
                    break;
                }
                case 24: {
                    this.complete = input.readBool();
                    this.hasComplete = true;
                    break;
                }
                case 34: {
                    // A new status message is made for each occurrence, so a repeated field 4
                    // replaces the earlier one instead of merging into it.
                    OneofMessage value = new OneofMessage(4, true);
                    input.readMessage(value);
                    this.status = value;
                    this.hasStatus = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. A false return ends parsing, as at the end of
                    // the input.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasJid) {
            output.writeString(1, this.jid);
        }
        if (this.hasNick) {
            output.writeString(2, this.nick);
        }
        if (this.hasComplete) {
            output.writeBool(3, this.complete);
        }
        if (this.hasStatus) {
            output.writeMessage(4, this.status);
        }
    }
}
