/*
 * Carries an optional nested ErrorResponse as field 1 in protobuf-micro form. A variant number is
 * fixed at construction and every method switches on it. The case-0 and default branches perform
 * the same steps, so any variant value behaves identically, and a change to one branch must be
 * mirrored in the other to keep that. Sizing caches its result in cachedSize, and parsing replaces
 * the nested message rather than merging into it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SwitchableMessageMicro extends MessageMicro {

    /**
     * Selects a branch in each method; no other state depends on it.
     */
    public final int variant;
    public int cachedSize = -1;
    public boolean hasMessage = false;
    public ErrorResponse message = null;

    public SwitchableMessageMicro(int variant) {
        this.variant = variant;
    }

    @Override
    public int getCachedSize() {
        switch (variant) {
            case 0:
                // Sizes lazily, only while cachedSize is still negative.
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;

            default:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
        }
    }

    @Override
    public int getSerializedSize() {
        switch (variant) {
            case 0: {
                int size = 0;
                // The message is counted only when hasMessage is set, so message must be non-null
                // whenever that flag is true.
                if (hasMessage) size += CodedOutputStreamMicro.computeMessageSize(1, this.message);
                cachedSize = size;
                return size;
            }

            default: {
                int size = 0;
                if (hasMessage) size += CodedOutputStreamMicro.computeMessageSize(1, message);
                cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (variant) {
            case 0:
                while (true) {
                    int tag = input.readTag();
                    // A zero tag marks the end of input and ends the merge.
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type. Every other tag goes
                    // to parseUnknownField, which can stop parsing by returning false.
                    if (tag != 10) {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // A new ErrorResponse is parsed each time, so a later field 1 overwrites
                        // an earlier one.
                        ErrorResponse response = new ErrorResponse();
                        input.readMessage(response);
                        hasMessage = true;
                        this.message = response;
                    }
                }

            default:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag != 10) {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        ErrorResponse response = new ErrorResponse();
                        input.readMessage(response);
                        hasMessage = true;
                        this.message = response;
                    }
                }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (variant) {
            case 0:
                if (hasMessage) output.writeMessage(1, this.message);
                return;

            default:
                if (hasMessage) output.writeMessage(1, message);
                return;
        }
    }
}
