/*
 * Holds a protocol buffer message with two optional embedded-message fields, field 1 for user and
 * field 2 for session, each guarded by its has flag. mergeFrom fills the fields and sets the flags
 * from a coded stream. writeTo emits only the flagged fields, in field-number order.
 * getSerializedSize sums the same fields and stores the total in cachedSizeValue, which
 * getCachedSize computes on first use and then returns.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AccountMessage extends MessageMicro {
    /**
     * Minus one until getSerializedSize runs; assigning the public fields does not reset it, so a
     * stale size stays until the size is recomputed.
     */
    public int cachedSizeValue;
    public boolean hasSession;
    public boolean hasUser;
    public ExtensionMessage session;
    public OneofMessage user;

    public AccountMessage() {
        this.user = null;
        this.session = null;
        this.cachedSizeValue = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSizeValue < 0) {
            this.getSerializedSize();
        }
        return this.cachedSizeValue;
    }

    @Override
    public final int getSerializedSize() {
        int n = 0;
        if (this.hasUser) {
            n = CodedOutputStreamMicro.computeMessageSize(1, this.user);
        }
        int n2 = n;
        if (this.hasSession) {
            n2 = n + CodedOutputStreamMicro.computeMessageSize(2, this.session);
        }
        this.cachedSizeValue = n2;
        return n2;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        do {
            int n;
            // readTag returns 0 at end of input, which ends the merge and returns this message.
            if ((n = codedInputStreamMicro.readTag()) == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message; a
            // second field 1 in the input replaces the earlier user instead of merging into it.
            if (n == 10) {
                OneofMessage oneofMessage = new OneofMessage(10, false);
                codedInputStreamMicro.readMessage(oneofMessage);
                this.hasUser = true;
                this.user = oneofMessage;
                continue;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
            if (n == 18) {
                ExtensionMessage extensionMessage = new ExtensionMessage(1);
                codedInputStreamMicro.readMessage(extensionMessage);
                this.hasSession = true;
                this.session = extensionMessage;
                continue;
            }
            // A false return from parseUnknownField stops the merge and keeps whatever was read so
            // far.
            if (this.parseUnknownField(codedInputStreamMicro, n)) continue;
            return this;
        } while (true);
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasUser) {
            codedOutputStreamMicro.writeMessage(1, this.user);
        }
        if (this.hasSession) {
            codedOutputStreamMicro.writeMessage(2, this.session);
        }
    }
}
