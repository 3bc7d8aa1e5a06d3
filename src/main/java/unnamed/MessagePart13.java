/*
 * A protobuf-micro message with two wire layouts chosen by the constructor argument kind. Kind 0
 * carries an int64 in field 1, a string in field 2 and a nested PaymentDataParameters in field 3;
 * any other kind keeps the int64 but stores fields 2 and 3 as BuyInType and EventPriority enums.
 * The shared Object fields payload and extra hold whichever type the kind implies, and each has
 * flag decides whether getSerializedSize and writeTo include that field. getCachedSize computes
 * the size lazily, with -1 marking it as not yet known.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessagePart13 extends MessageMicro {
    public Object payload;
    public int cachedSize;
    public final int kind;
    public long value;
    public boolean hasPayload;
    public boolean hasValue;
    public boolean hasExtra;
    public Object extra;

    public MessagePart13(int workerSettings) {
        kind = workerSettings;
        // Kinds other than 1 start with an empty string payload; kind 1 leaves payload and extra
        // null, and they are not read while their has flags stay false.
        switch (kind) {
            default:
                this.value = 0;
                this.payload = "";
                this.extra = null;
                this.cachedSize = -1;
                break;
            case 1:
                this.value = 0;
                this.cachedSize = -1;
                break;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // The size covers fields 1, 2 and 3 under the same conditions writeTo uses, so the cached
        // size matches the bytes written.
        switch (kind) {
            case 0:
                if (this.hasValue) {
                    size = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.value);
                }
                if (this.hasPayload) {
                    size += CodedOutputStreamMicro.computeStringSize(2, (String) this.payload);
                }
                if (this.hasExtra) {
                    size += CodedOutputStreamMicro.computeMessageSize(3, (PaymentDataParameters) extra);
                }
                cachedSize = size;
                break;
            default:
                if (this.hasValue) {
                    size = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.value);
                }
                if (this.hasPayload) {
                    // Enums are sized and written by their wire number, not their ordinal.
                    size += CodedOutputStreamMicro.computeEnumSize(2, ((BuyInType) payload).number);
                }
                if (this.hasExtra) {
                    size += CodedOutputStreamMicro.computeEnumSize(3, ((EventPriority) extra).number);
                }
                cachedSize = size;
                break;
        }
        return size;

    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        switch (kind) {
            case 0:
                while (true) {
                    // A tag is field number times 8 plus wire type: 8 is field 1 as a varint, 18
                    // and 26 are fields 2 and 3 length-delimited, and 0 marks the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            // A field seen more than once is overwritten, so the last value read
                            // wins.
                            long readValue = input.readInt64();
                            hasValue = true;
                            value = readValue;
                            continue;
                        case 18:
                            String readPayload = input.readString();
                            hasPayload = true;
                            payload = readPayload;
                            continue;
                        case 26:
                            PaymentDataParameters paymentDataParameters = new PaymentDataParameters();
                            input.readMessage(paymentDataParameters);
                            hasExtra = true;
                            extra = paymentDataParameters;
                            continue;
                        default:
                            // Unrecognised tags are skipped; when parseUnknownField returns false,
                            // parsing stops and the message is returned as read so far.
                            if (parseUnknownField(input, tag)) {
                                continue;
                            }
                            return this;
                    }
                }
            default:
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            long readValue = input.readInt64();
                            hasValue = true;
                            value = readValue;
                            continue;
                        // In the enum layout, fields 2 and 3 arrive as varints with tags 16 and
                        // 24.
                        case 16:
                            int rawValue = input.readEnum();
                            BuyInType payload1 = BuyInType.fromNumber(rawValue);
                            // A number with no BuyInType leaves the field and its flag unchanged,
                            // so an unknown enum value is dropped instead of failing the parse.
                            if (payload1 == null) {
                                continue;
                            }
                            hasPayload = true;
                            payload = payload1;
                            continue;
                        case 24:
                            int rawValue1 = input.readEnum();
                            EventPriority extra1 = EventPriority.fromNumber(rawValue1);
                            if (extra1 == null) {
                                continue;
                            }
                            hasExtra = true;
                            extra = extra1;
                            continue;
                        default:
                            if (parseUnknownField(input, tag)) {
                                continue;
                            }
                            return this;
                    }
                }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (kind) {
            case 0:
                // Fields go out in ascending number order, each only when its flag is set.
                if (this.hasValue) {
                    output.writeInt64(1, this.value);
                }
                if (this.hasPayload) {
                    output.writeString(2, (String) this.payload);
                }
                if (this.hasExtra) {
                    output.writeMessage(3, (PaymentDataParameters) this.extra);
                }
                break;
            default:
                if (this.hasValue) {
                    output.writeInt64(1, this.value);
                }
                if (this.hasPayload) {
                    output.writeEnum(2, ((BuyInType) this.payload).number);
                }
                if (this.hasExtra) {
                    output.writeEnum(3, ((EventPriority) this.extra).number);
                }
                break;
        }
    }

    @Override
    public int getCachedSize() {
        switch (kind) {
            case 0:
                // A negative cachedSize means no size has been computed since construction, so it
                // is computed and stored first.
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            default:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
        }
    }
}
