/*
 * Protobuf-micro message with fields 1 to 11: seven strings, an enum type, two nested messages
 * (thread and error) and a repeated extensions list. mergeFrom sets each optional field together
 * with its has-flag. getSerializedSize and writeTo include a field only when its flag is set,
 * whatever its value. The size is cached in cachedSize, and writeTo follows the same field order
 * as the size computation.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XmppMessage extends MessageMicro {
    public boolean hasMessageId;
    public String messageId;

    public boolean hasFrom;
    public String from;

    public boolean hasTo;
    public String to;

    public boolean hasBody;
    public String body;

    public boolean hasSubject;
    public String subject;

    public boolean hasType;
    /**
     * If hasType is set by hand, type must be non-null too. Both getSerializedSize and writeTo
     * read type.value whenever the flag is true.
     */
    public XmppMessageType    type;

    public boolean hasThread;
    public OneofMessage                thread;

    public boolean hasError;
    public AccountRestoreRequest               error;

    public List extensions;

    public boolean hasLanguage;
    public String language;

    public boolean hasTimestamp;
    public String timestamp;

    /**
     * -1 means not computed. Changing fields does not reset it, so call getSerializedSize again
     * after edits.
     */
    public int cachedSize;

    /**
     * The has-flags keep Java's default of false. A fresh message therefore serializes to zero
     * bytes even though the strings hold "".
     */
    public XmppMessage() {
        messageId = "";
        from = "";
        to = "";
        body = "";
        subject = "";
        thread = null;
        error = null;
        extensions = Collections.emptyList();
        language = "";
        timestamp = "";
        cachedSize = -1;
    }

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
        if (hasMessageId)
            size += CodedOutputStreamMicro.computeStringSize(1, messageId);
        if (hasFrom)
            size += CodedOutputStreamMicro.computeStringSize(2, from);
        if (hasTo)
            size += CodedOutputStreamMicro.computeStringSize(3, to);
        if (hasBody)
            size += CodedOutputStreamMicro.computeStringSize(4, body);
        if (hasSubject)
            size += CodedOutputStreamMicro.computeStringSize(5, subject);
        // The enum is sized by its numeric value, not by its ordinal.
        if (hasType)
            size += CodedOutputStreamMicro.computeEnumSize(6, type.value);
        if (hasThread)
            size += CodedOutputStreamMicro.computeMessageSize(7, thread);
        if (hasError)
            size += CodedOutputStreamMicro.computeMessageSize(8, error);
        // Each extension's size includes its own tag and length prefix, so no separate tag count
        // is added.
        for (ChangeOperationMessage element : (List<ChangeOperationMessage>) extensions) {
            size += CodedOutputStreamMicro.computeMessageSize(9, element);
        }
        if (hasLanguage)
            size += CodedOutputStreamMicro.computeStringSize(10, language);
        if (hasTimestamp)
            size += CodedOutputStreamMicro.computeStringSize(11, timestamp);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are field number times 8 plus wire type. String and message fields use type 2
            // (for example 74 is field 9), while the enum field 6 uses type 0, giving 48.
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    messageId = input.readString();
                    hasMessageId = true;
                    break;
                }
                case 18: {
                    from = input.readString();
                    hasFrom = true;
                    break;
                }
                case 26: {
                    to = input.readString();
                    hasTo = true;
                    break;
                }
                case 34: {
                    body = input.readString();
                    hasBody = true;
                    break;
                }
                case 42: {
                    subject = input.readString();
                    hasSubject = true;
                    break;
                }
                case 48: {
                    int value = input.readEnum();
                    // unknown enum numbers are skipped
                    switch (value) {
                        case 1:
                            this.hasType = true;
                            this.type = XmppMessageType.NORMAL;
                            break;
                        case 2:
                            this.hasType = true;
                            this.type = XmppMessageType.CHAT;
                            break;
                        case 3:
                            this.hasType = true;
                            this.type = XmppMessageType.GROUPCHAT;
                            break;
                        case 4:
                            this.hasType = true;
                            this.type = XmppMessageType.HEADLINE;
                            break;
                        case 5:
                            this.hasType = true;
                            this.type = XmppMessageType.ERROR;
                            break;
                    }
                    break;
                }
                case 58: {

                    // A new nested message is built per occurrence, so a repeated field 7 replaces
                    // the earlier thread.
                    OneofMessage value = new OneofMessage(4, false);
                    input.readMessage(value);
                    hasThread = true;
                    thread = value;
                    break;
                }
                case 66: {
                    // As with thread, a later field 8 replaces the earlier error.
                    AccountRestoreRequest value = new AccountRestoreRequest(1);
                    input.readMessage(value);
                    hasError = true;
                    error = value;
                    break;
                }
                case 74: {
                    // The new extension gets empty defaults and cachedSize -1 before readMessage
                    // fills it. Fields absent on the wire therefore read as "" or an empty list.
                    ChangeOperationMessage value = new ChangeOperationMessage();
                    value.title = "";
                    value.description = "";
                    value.items = Collections.emptyList();
                    value.cachedSize = -1;
                    input.readMessage(value);
                    // The first extension replaces the shared immutable empty list with an
                    // ArrayList; later ones append.
                    if (extensions.isEmpty()) {
                        extensions = new ArrayList();
                    }
                    extensions.add(value);
                    break;
                }
                case 82: {
                    language = input.readString();
                    hasLanguage = true;
                    break;
                }
                case 90: {
                    timestamp = input.readString();
                    hasTimestamp = true;
                    break;
                }
                default: {
                    // When parseUnknownField reports it cannot skip the field, parsing stops and
                    // the message read so far is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessageId)
            output.writeString(1, messageId);
        if (hasFrom)
            output.writeString(2, from);
        if (hasTo)
            output.writeString(3, to);
        if (hasBody)
            output.writeString(4, body);
        if (hasSubject)
            output.writeString(5, subject);
        if (hasType)
            output.writeEnum(6, type.value);
        if (hasThread)
            output.writeMessage(7, thread);
        if (hasError)
            output.writeMessage(8, error);
        for (ChangeOperationMessage element : (List<ChangeOperationMessage>) extensions) {
            output.writeMessage(9, element);
        }
        if (hasLanguage)
            output.writeString(10, language);
        if (hasTimestamp)
            output.writeString(11, timestamp);
    }
}
