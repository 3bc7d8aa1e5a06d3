/*
 * Holds a protobuf-micro message of eight optional fields (five strings, a flag, a status enum and
 * a nested message) and converts it to and from the wire format. Each field has a has-flag:
 * getSerializedSize and writeTo only emit fields whose flag is set, and mergeFrom sets the flag
 * whenever it reads that field. getSerializedSize stores its total in cachedSize, and
 * getCachedSize reuses it, so the cached value no longer matches once fields change after a size
 * call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InvitationMessage extends MessageMicro {
    /**
     * -1 means the size has not been computed yet; getCachedSize then runs getSerializedSize to
     * fill it.
     */
    public int cachedSize = -1;
    public String title;
    public String subtitle;
    public String note;
    public String url;
    public String label;
    public boolean accepted;
    /**
     * hasStatus must only be set together with a non-null status, since the size and write paths
     * read its number.
     */
    public InvitationStatus status;
    public OneofMessage payload;
    public boolean hasTitle;
    public boolean hasSubtitle;
    public boolean hasNote;
    public boolean hasUrl;
    public boolean hasLabel;
    public boolean hasAccepted;
    public boolean hasStatus;
    public boolean hasPayload;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each set field adds its tag plus encoded length to the running total, which is stored in
        // cachedSize before returning.
        int computeStringSize = this.hasTitle ? CodedOutputStreamMicro.computeStringSize(1, this.title) : 0;
        if (this.hasSubtitle) {
            computeStringSize += CodedOutputStreamMicro.computeStringSize(2, this.subtitle);
        }
        if (this.hasNote) {
            computeStringSize += CodedOutputStreamMicro.computeStringSize(3, this.note);
        }
        if (this.hasUrl) {
            computeStringSize += CodedOutputStreamMicro.computeStringSize(4, this.url);
        }
        if (this.hasLabel) {
            computeStringSize += CodedOutputStreamMicro.computeStringSize(5, this.label);
        }
        if (this.hasAccepted) {
            computeStringSize += CodedOutputStreamMicro.computeBoolSize(6, this.accepted);
        }
        if (this.hasStatus) {
            computeStringSize += CodedOutputStreamMicro.computeEnumSize(7, this.status.number);
        }
        if (this.hasPayload) {
            computeStringSize += CodedOutputStreamMicro.computeMessageSize(8, this.payload);
        }
        this.cachedSize = computeStringSize;
        return computeStringSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro micro) throws IOException {
        InvitationStatus invitationStatus;
        while (true) {
            // A tag packs field number and wire type as number*8+type: 10 is field 1
            // length-delimited (1*8+2), 48 is field 6 varint (6*8+0), 56 is field 7 varint and 66
            // is field 8 length-delimited. A tag of 0 means end of input.
            int readTag = micro.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                String readString = micro.readString();
                this.hasTitle = true;
                this.title = readString;
            } else if (readTag == 18) {
                String readString2 = micro.readString();
                this.hasSubtitle = true;
                this.subtitle = readString2;
            } else if (readTag == 26) {
                String readString3 = micro.readString();
                this.hasNote = true;
                this.note = readString3;
            } else if (readTag == 34) {
                String readString4 = micro.readString();
                this.hasUrl = true;
                this.url = readString4;
            } else if (readTag == 42) {
                String readString5 = micro.readString();
                this.hasLabel = true;
                this.label = readString5;
            } else if (readTag == 48) {
                boolean readBool = micro.readBool();
                this.hasAccepted = true;
                this.accepted = readBool;
            } else if (readTag != 56) {
                if (readTag == 66) {
                    // A fresh nested message is built for each occurrence of field 8, so a
                    // repeated field 8 replaces the earlier payload instead of merging into it.
                    OneofMessage oneofMessage = new OneofMessage(4, false);
                    micro.readMessage(oneofMessage);
                    this.hasPayload = true;
                    this.payload = oneofMessage;
                } else if (!parseUnknownField(micro, readTag)) {
                    return this;
                }
            } else {
                // Only enum numbers 1 and 2 are accepted; for any other number, status and
                // hasStatus keep their previous values.
                int readEnum = micro.readEnum();
                if (readEnum == 1) {
                    invitationStatus = InvitationStatus.INVITE;
                } else if (readEnum == 2) {
                    invitationStatus = InvitationStatus.DECLINE;
                } else {
                    invitationStatus = null;
                }
                if (invitationStatus != null) {
                    this.hasStatus = true;
                    this.status = invitationStatus;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order, the same fields whose sizes getSerializedSize
        // sums.
        if (this.hasTitle) {
            codedOutputStreamMicro.writeString(1, this.title);
        }
        if (this.hasSubtitle) {
            codedOutputStreamMicro.writeString(2, this.subtitle);
        }
        if (this.hasNote) {
            codedOutputStreamMicro.writeString(3, this.note);
        }
        if (this.hasUrl) {
            codedOutputStreamMicro.writeString(4, this.url);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.writeString(5, this.label);
        }
        if (this.hasAccepted) {
            codedOutputStreamMicro.writeBool(6, this.accepted);
        }
        if (this.hasStatus) {
            codedOutputStreamMicro.writeEnum(7, this.status.number);
        }
        if (this.hasPayload) {
            codedOutputStreamMicro.writeMessage(8, this.payload);
        }
    }
}
