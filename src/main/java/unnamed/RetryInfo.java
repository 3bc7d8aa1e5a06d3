/*
 * Protocol-buffer micro message with two optional strings, each paired with a has flag that
 * decides whether it is counted, written, or was read. getSerializedSize sums the encoded fields
 * and caches the total, getCachedSize reuses it, mergeFrom fills fields from a stream and writeTo
 * emits them in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The account a registration request is about: the login and the id of the installation
 * that asks (accountId).
 */
public final class RetryInfo extends MessageMicro {
    /** The schema variant the creator picked; every variant reads and writes the same fields. */
    public final int kind;
    public boolean hasLogin;
    public String login = ""; // 1
    public boolean hasAccountId;
    public String accountId = ""; // 2
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public RetryInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A negative value means the size was never computed, so it is computed here and kept
        // until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // Only the has flag decides inclusion, so a set empty login still costs a tag byte and a
        // length byte. Example: login "ab" takes 1 tag byte, 1 length byte and 2 bytes, so 4.
        if (this.hasLogin) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.login);
        }
        if (this.hasAccountId) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.accountId);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of input, which ends the merge.
                case 0:
                    return this;
                // 10 is field 1 with the length-delimited wire type (1 << 3 | 2); 18 is field 2
                // the same way. A repeated field overwrites the earlier value.
                case 10: {
                    this.login = input.readString();
                    this.hasLogin = true;
                    break;
                }
                case 18: {
                    this.accountId = input.readString();
                    this.hasAccountId = true;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasLogin) {
            output.writeString(1, this.login);
        }
        if (this.hasAccountId) {
            output.writeString(2, this.accountId);
        }
    }
}
