/*
 * Protobuf-micro encoding of a response that holds an ActionPayload and a DetailsMessage.
 * getSerializedSize sums the flagged parts and caches the total that getCachedSize returns, and
 * writeTo writes them in the same field order. mergeFrom loops over tags until it meets 0, filling
 * either part and raising its flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro message with two optional sub-messages: config as field 1 and session as field 2.
 * Each is written only when its has-flag is set.
 */
public final class TableInfoResponse extends MessageMicro {
    /**
     * Both stay null until they are parsed or assigned, so their flags, not their values, say
     * whether they are present.
     */
    public ActionPayload config;
    public DetailsMessage session;
    public int cachedSize = -1;
    public boolean hasConfig = false;
    public boolean hasSession = false;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int serializedSize;
        // Example: a 6-byte config alone sizes to 8, one tag byte and one length byte before its
        // contents.
        boolean z = this.hasConfig;
        if (z) {
            serializedSize = CodedOutputStreamMicro.computeMessageSize(1, this.config);
        } else {
            serializedSize = 0;
        }
        if (this.hasSession) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(2, this.session);
        }
        // cachedSize is refreshed on every call, so a caller that changes the fields can recompute
        // before writing.
        this.cachedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A later
                // occurrence replaces the earlier sub-message rather than merging into it.
                case 10:
                    // Field 1 comes back already built from MessageParser.readMessageFrom, whereas
                    // field 2 is created here and filled by readMessage.
                    ActionPayload readMessageFrom = MessageParser.readMessageFrom(codedInputStreamMicro);
                    this.hasConfig = true;
                    this.config = readMessageFrom;
                    break;
                case 18:
                    DetailsMessage detailsMessage = new DetailsMessage();
                    codedInputStreamMicro.readMessage(detailsMessage);
                    // The flag is raised only after readMessage returns, so a read that throws
                    // leaves hasSession and session as they were.
                    this.hasSession = true;
                    this.session = detailsMessage;
                    break;
                default:
                    // Unknown fields are skipped. A false return ends parsing.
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
        // The flag alone decides: a config assigned without setting hasConfig is neither written
        // nor sized.
        if (this.hasConfig) {
            codedOutputStreamMicro.writeMessage(1, this.config);
        }
        if (this.hasSession) {
            codedOutputStreamMicro.writeMessage(2, this.session);
        }
    }
}
