/*
 * Protocol-buffer micro message with two optional strings and one optional enum. Each field has a
 * has flag that decides whether getSerializedSize counts it and writeTo writes it. The constructor
 * fixes kind, which the size, write and read paths never touch.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service that registers the device's push token: the token (field
 * 1), the push service it comes from (field 2) and the id of the application (field 3). kind tells
 * which request of the protocol it is.
 */
public final class PushTokenRequest extends MessageMicro {
    public final int kind;
    public boolean hasToken;
    public String token = "";
    public boolean hasProvider;
    /**
     * Set provider before hasProvider, because once the flag is true both the size and the write
     * paths read provider.number.
     */
    public PushProvider provider = null;
    public boolean hasAppNameId;
    public String appNameId = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public PushTokenRequest(int kind) {
        this.kind = kind;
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
        if (hasToken) {
            size += CodedOutputStreamMicro.computeStringSize(1, token);
        }
        if (hasProvider) {
            // The enum goes out as a varint of its number, so GOOGLE_CLOUD_MESSAGING (1) takes 1
            // tag byte + 1 value byte.
            size += CodedOutputStreamMicro.computeEnumSize(2, provider.number);
        }
        if (hasAppNameId) {
            size += CodedOutputStreamMicro.computeStringSize(3, appNameId);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 (length-delimited), 16 is field 2 (varint) and 26 is field 3
                // (length-delimited). A repeated field overwrites the earlier value.
                case 10:
                    token = input.readString();
                    hasToken = true;
                    break;
                case 16: {
                    // The number is consumed even when it is unknown. Reading then goes on with
                    // the next field, while provider and hasProvider keep their earlier values.
                    int number = input.readEnum();
                    // Only a known provider number is kept.
                    if (number == PushProvider.GOOGLE_CLOUD_MESSAGING.number) {
                        hasProvider = true;
                        provider = PushProvider.GOOGLE_CLOUD_MESSAGING;
                    }
                    break;
                }
                case 26:
                    appNameId = input.readString();
                    hasAppNameId = true;
                    break;
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasToken) {
            output.writeString(1, token);
        }
        if (hasProvider) {
            // Writes the enum's number, the same value getSerializedSize counted, so the written
            // bytes match the computed size.
            output.writeEnum(2, provider.number);
        }
        if (hasAppNameId) {
            output.writeString(3, appNameId);
        }
    }
}
